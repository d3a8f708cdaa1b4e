/*
 * Turns address-book actions into JSON request bodies for ApiService. Each method pairs an array
 * of keys with an array of string values, serializes them through CommonUtils.toJson, wraps the
 * text as an application/json RequestBody, and returns the Retrofit Observable without subscribing
 * to it. The service is obtained from mRepositoryManager on every call.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model behind the MyAddressModel contract. Its injected fields are null while the constructor runs and
 * again after onDestroy.
 */
@ActivityScope
public class MyAddressModel extends BaseModel implements com.veldato.idphoto.core.contract.MyAddressModel {
    Gson mGson;
    Application mApplication;

    public MyAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Address>> getAddress(String appName, String userName) {
        // Keys and values match by index, so userName goes under user_name. The same pairing holds
        // in the two methods below.
        String[] keys = {"app_name", "user_name"};
        String[] params = {appName, userName};

        String content = CommonUtils.toJson(keys, params);
        // Writes the whole JSON text, including the user name, to the address log tag before the
        // request body is built.
        LogUtils.log("address", "getAddress: " + content);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAddressList(requestBody);
    }

    @Override
    public Observable<Resp> setDefaultAddress(String appName, String userName, int addressId) {
        String[] keys = {"app_name", "user_name", "address_id"};
        // The int becomes text through string concatenation, so addressId 12 is sent as "12",
        // because the values array holds only strings.
        String[] params = {appName, userName, "" + addressId};

        String content = CommonUtils.toJson(keys, params);
        LogUtils.log("address", "setDefaultAddress: " + content);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).setDefaultAddress(requestBody);
    }

    /**
     * Sends only userName and the id, under the key id rather than address_id, with no app_name,
     * and writes no log line.
     */
    public Observable<Resp> delAddress(String userName, int addressId) {
        String[] keys = {"user_name", "id"};
        String[] params = {userName, "" + addressId};

        String content = CommonUtils.toJson(keys, params);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteAddress(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
