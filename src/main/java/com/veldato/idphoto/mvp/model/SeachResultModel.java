/*
 * Fetches search data for the search-result screen: a photo list matched by keyword, and a single
 * photo's detail by id. Each method obtains the ApiService Retrofit interface from the repository
 * manager and returns its Observable unchanged. Gson and Application are set by the members
 * injector after construction and cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SeachResultModel extends BaseModel implements com.veldato.idphoto.core.contract.SeachResultModel {
    Gson mGson;
    Application mApplication;

    public SeachResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoByKeyword(String keyword) {
        // The keyword goes straight to ApiService. Unlike the payment calls in
        // SaveIdPhotoModel, no request body is built here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoByKeyword(keyword);
    }

    @Override
    public Observable<PhotoDetailResp> getPhotoDetail(String id) {
        // The id is passed through unchanged. SortListModel makes the same detail call through the
        // same ApiService method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
