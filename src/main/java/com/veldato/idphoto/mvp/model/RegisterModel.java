/*
 * Builds the account registration requests: sending a verification code and creating a user. The
 * code request's JSON is passed through EncryptUtils.encrypt before it becomes the body. The
 * create request sends plain JSON and passes the app name as a separate argument. The Gson and
 * Application fields are injected after construction and nulled in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.EncryptUtils;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements com.veldato.idphoto.core.contract.RegisterModel {

    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SendCodeBean> sendCode(String appName, String phoneNumber) {
        // The timestamp is read at call time, so two calls for the same number produce different
        // bodies; keys are appname, timestamp and mobile, paired in array order.
        String param = CommonUtils.toJson(new String[]{"appname", "timestamp", "mobile"}, new String[]{appName, String.valueOf(CommonUtils.getTimestamp()), phoneNumber});
        // The body is the encrypted string rather than the JSON itself, although the media type is
        // still application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), EncryptUtils.encrypt(param));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(body);
    }

    @Override
    public Observable<Resp> registerAccount(String appName, String phoneNumber, String password) {
        // The phone number fills both User_Phone and User_Name, so the account name always equals
        // the phone number.
        String param = CommonUtils.toJson(new String[]{"User_Phone", "User_Name", "User_Pwd"}, new String[]{phoneNumber, phoneNumber, password});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        // appName is not in the JSON body and goes to createUser as its own argument.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUser(body, appName);
    }
}
