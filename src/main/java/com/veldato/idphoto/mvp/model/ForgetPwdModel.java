/*
 * Activity-scoped model whose one request, sendCode, builds a JSON object of app name, current
 * timestamp and mobile. It encrypts that JSON with EncryptUtils and posts the result as the
 * request body. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.EncryptUtils;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发送验证码
 */
@ActivityScope
public class ForgetPwdModel extends BaseModel implements com.veldato.idphoto.core.contract.ForgetPwdModel {
    Gson mGson;
    Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SendCodeBean> sendCode(String appName, String mobile) {
        // The timestamp is read at call time, so each body carries the time of its call. It is
        // converted to text with String.valueOf to fit the String array.
        String json = CommonUtils.toJson(new String[]{"appname", "timestamp", "mobile"}, new String[]{appName, String.valueOf(CommonUtils.getTimestamp()), mobile});
        // Only the encrypted form is sent; the plain JSON never leaves this method.
        String encrypted = EncryptUtils.encrypt(json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), encrypted);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendCode(requestBody);
    }
}
