/*
 * Activity-scoped model that adds no network calls beyond BaseModel. Its Gson and Application
 * fields are written after construction by ContactUsModel_MembersInjector and cleared in
 * onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class ContactUsModel extends BaseModel implements com.veldato.idphoto.core.contract.ContactUsModel {
    Gson mGson;
    Application mApplication;

    public ContactUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
