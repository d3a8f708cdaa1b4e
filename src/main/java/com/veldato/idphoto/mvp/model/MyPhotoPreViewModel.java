package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model behind the MyPhotoPreViewModel contract. mGson and mApplication are null while the constructor runs
 * and again after onDestroy.
 */
@ActivityScope
public class MyPhotoPreViewModel extends BaseModel implements com.veldato.idphoto.core.contract.MyPhotoPreViewModel {
    Gson mGson;
    Application mApplication;

    public MyPhotoPreViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both injected references. Any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
