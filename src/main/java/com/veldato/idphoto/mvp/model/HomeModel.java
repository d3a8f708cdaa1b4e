/*
 * Serves photo search and photo detail data by forwarding each request to the Retrofit ApiService
 * from the repository manager. It returns that Observable untouched, without subscribing.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class HomeModel extends BaseModel implements com.veldato.idphoto.core.contract.HomeModel {
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoByKeyword(String keyword) {
        // The service is looked up on every call rather than stored, and the keyword is passed on
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoByKeyword(keyword);
    }

    @Override
    public Observable<PhotoDetailResp> getPhotoDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoDetail(id);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected Gson and Application references,
        // which leaves both fields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
