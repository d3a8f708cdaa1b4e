/*
 * Model for the splash screen that makes no data calls of its own. It only holds the repository
 * manager, receives Gson and Application by field injection, and clears both in onDestroy after
 * the base cleanup.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class SplashModel extends BaseModel implements com.veldato.idphoto.core.contract.SplashModel {
    Gson mGson;
    Application mApplication;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
