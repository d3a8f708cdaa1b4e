package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model behind the MineModel contract. mGson and mApplication are set by field injection only after the
 * constructor returns, so the constructor must not read them.
 */
@FragmentScope
public class MineModel extends BaseModel implements com.veldato.idphoto.core.contract.MineModel {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> logoff(String appName, String phoneNum) {
        // Keys and values pair by array index: appName goes under "APP_Name" and phoneNum under
        // "User_Phone". Reordering one array without the other swaps the fields sent.
        String[] keys = {"APP_Name", "User_Phone"};
        String[] params = {appName, phoneNum};

        String content = CommonUtils.toJson(keys, params);
        // No charset is named here, so OkHttp encodes the string as UTF-8.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logOffUser(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields read null.
        this.mGson = null;
        this.mApplication = null;
    }
}
