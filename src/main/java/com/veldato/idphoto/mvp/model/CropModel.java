/*
 * Activity-scoped model with no network calls beyond those of BaseModel. CropModel_Factory fills
 * its Gson and Application fields after the constructor runs.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class CropModel extends BaseModel implements com.veldato.idphoto.core.contract.CropModel {
    Gson mGson;
    Application mApplication;

    public CropModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped so the destroyed model holds
        // neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
