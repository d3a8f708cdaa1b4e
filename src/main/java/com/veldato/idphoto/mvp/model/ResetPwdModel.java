/*
 * Sends a password change for the account identified by app name and phone number. The new
 * password travels in a plain JSON body to the editPassword endpoint. The Gson and Application
 * fields are injected after construction and cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ResetPwdModel extends BaseModel implements com.veldato.idphoto.core.contract.ResetPwdModel {

    Gson mGson;
    Application mApplication;

    public ResetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> findPsd(String appName, String phoneNumber, String password) {

        // Keys are spelled exactly APP_Name, User_Phone and User_Pwd and are paired with the
        // values by position; changing their case changes the JSON that is sent.
        String param = CommonUtils.toJson(new String[]{"APP_Name", "User_Phone", "User_Pwd"}, new String[]{appName, phoneNumber, password});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).editPassword(body);
    }
}
