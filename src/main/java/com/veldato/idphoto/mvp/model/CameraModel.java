/*
 * A model with no request methods of its own that holds a Gson and an Application beside
 * BaseModel's repository manager; CameraModel_Factory fills both fields after construction and
 * onDestroy clears them.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class CameraModel extends BaseModel implements com.veldato.idphoto.core.contract.CameraModel {
    Gson mGson;
    Application mApplication;

    public CameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
