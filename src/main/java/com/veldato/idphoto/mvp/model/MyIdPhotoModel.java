package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model behind the MyIdPhotoModel contract. Its injected fields are null during construction and after
 * onDestroy.
 */
@ActivityScope
public class MyIdPhotoModel extends BaseModel implements com.veldato.idphoto.core.contract.MyIdPhotoModel {
    Gson mGson;
    Application mApplication;

    public MyIdPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both injected references. Later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
