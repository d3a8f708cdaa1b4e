/*
 * Activity-scoped model that adds no requests beyond BaseModel. DetailsModel_Factory sets its Gson
 * and Application fields after construction, and onDestroy clears them.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 规格详情
 */
@ActivityScope
public class DetailsModel extends BaseModel implements com.veldato.idphoto.core.contract.DetailsModel {
    Gson mGson;
    Application mApplication;

    public DetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup happens before the two references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
