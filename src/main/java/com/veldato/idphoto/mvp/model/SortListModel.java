/*
 * Loads the photos of one category and the detail of a single photo for a fragment-scoped screen.
 * Both methods take a string id, pass it to the ApiService Retrofit interface from the repository
 * manager, and return the resulting Observable. Gson and Application arrive through field
 * injection after construction and are nulled in onDestroy.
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
public class SortListModel extends BaseModel implements com.veldato.idphoto.core.contract.SortListModel {
    Gson mGson;
    Application mApplication;

    public SortListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoList(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoList(id);
    }

    @Override
    public Observable<PhotoDetailResp> getPhotoDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhotoDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
