/*
 * Activity-scoped model that builds JSON request bodies for two address calls and returns the
 * Retrofit observables unchanged. Each method turns its arguments into parallel key and value
 * arrays, serializes them with CommonUtils.toJson, wraps the text as an application/json body and
 * sends it through the ApiService obtained from the repository manager. Gson and Application are
 * set after construction and cleared in onDestroy.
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

@ActivityScope
public class DelAddressModel extends BaseModel implements com.veldato.idphoto.core.contract.DelAddressModel {
    Gson mGson;
    Application mApplication;

    public DelAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> delAddress(String user_name, int id) {
        // The id is turned into a string with id + "", so an id of 42 is passed to toJson as the
        // string "42" next to user_name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), CommonUtils.toJson(new String[]{"user_name", "id"}, new String[]{user_name, id + ""}));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteAddress(requestBody);
    }

    @Override
    public Observable<List<Address>> getAddress(String app_name, String user_name) {
        String json = CommonUtils.toJson(new String[]{"app_name", "user_name"}, new String[]{app_name, user_name});
        // Logs the request body under the address tag before it is sent.
        LogUtils.log("address",  "getAddress: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAddressList(requestBody);
    }
}
