/*
 * Fetches the category type list for a fragment-scoped screen. It returns the Observable from the
 * ApiService Retrofit interface held by the repository manager. Gson and Application are written
 * by the members injector after construction and cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class SortModel extends BaseModel implements com.veldato.idphoto.core.contract.SortModel {
    Gson mGson;
    Application mApplication;

    public SortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TypeListResp> getTypeList() {
        // Same call as TypeModel.getTypeList. The two models differ only in their scope
        // annotation.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTypeList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
