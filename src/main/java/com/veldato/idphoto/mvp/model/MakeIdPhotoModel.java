/*
 * Holds the repository manager plus the injected Gson and Application, and adds no requests of its
 * own. Its only behaviour is clearing those two fields in onDestroy after the base cleanup.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class MakeIdPhotoModel extends BaseModel implements com.veldato.idphoto.core.contract.MakeIdPhotoModel {
    Gson mGson;
    Application mApplication;

    public MakeIdPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
