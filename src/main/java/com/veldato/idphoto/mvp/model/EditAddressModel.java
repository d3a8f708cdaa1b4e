/*
 * Activity-scoped model that sends three address requests: add, edit and fetch one entry. Each
 * method packs its arguments into parallel key and value arrays, turns them into JSON with
 * CommonUtils.toJson, wraps that as an application/json RequestBody and returns the Retrofit
 * observable from ApiService without subscribing to it. Gson and Application are injected after
 * construction and nulled in onDestroy.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑地址
 */
@ActivityScope
public class EditAddressModel extends BaseModel implements com.veldato.idphoto.core.contract.EditAddressModel {
    Gson mGson;
    Application mApplication;

    public EditAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> addAddress(String app_name, String user_name, String consignee, String phone, String address_city, String address) {
        // The two arrays are written side by side in the same order; keep them aligned when adding
        // a field.
        String[] keys = {"app_name", "user_name", "consignee", "phone", "address_city", "address"};
        String[] values = {app_name, user_name, consignee, phone, address_city, address};
        String json = CommonUtils.toJson(keys, values);
        // The full JSON, including phone and address, is written to the log under the address tag
        // before sending.
        LogUtils.log("address",  "addAddress: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addAddress(requestBody);
    }

    @Override
    public Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address) {
        String[] keys = {"app_name", "user_name", "id", "consignee", "phone", "address_city", "address"};
        // Same fields as addAddress plus the id, which is converted to text so it fits the String
        // array; an id of 7 becomes "7".
        String[] values = {app_name, user_name, id + "", consignee, phone, address_city, address};
        String json = CommonUtils.toJson(keys, values);
        LogUtils.log("address",  "editAddress: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).editAddress(requestBody);
    }

    @Override
    public Observable<Address> getOneAddress(String user_name, int id) {
        // Only user_name and id are sent for a single lookup, and the id becomes a string the same
        // way as in editAddress.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), CommonUtils.toJson(new String[]{"user_name", "id"}, new String[]{user_name, id + ""}));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAddress(requestBody);
    }
}
