package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model behind the MyOrderModel contract. Its injected fields are null during construction and after
 * onDestroy.
 */
@ActivityScope
public class MyOrderModel extends BaseModel implements com.veldato.idphoto.core.contract.MyOrderModel {
    Gson mGson;
    Application mApplication;

    public MyOrderModel(IRepositoryManager repositoryManager) {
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
