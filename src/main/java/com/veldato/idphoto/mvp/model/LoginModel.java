/*
 * Handles sign-in and account creation by turning the arguments into a JSON request body and
 * posting it through the Retrofit ApiService from the repository manager. Both methods return the
 * service's Observable directly, without subscribing or transforming the result.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.mvp.model.entity.LoginResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements com.veldato.idphoto.core.contract.LoginModel {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginResp> login(String app_name, String user_phone, String user_pwd) {
        // The key array and value array line up by position: APP_Name pairs with app_name,
        // User_Phone with user_phone and User_Pwd with user_pwd. Reordering one array without the
        // other would mislabel the fields.
        String jsonString = CommonUtils.toJson(
                new String[]{"APP_Name",
                        "User_Phone",
                        "User_Pwd"},
                new String[]{app_name, user_phone, user_pwd});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonString);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(requestBody);
    }

    @Override
    public Observable<Resp> registerAccount(String app_name, String user_phone, String user_name,
                                            String user_pwd, int vip_type) {
        // Unlike login, app_name is not put in the JSON but is passed to createUser as a separate
        // argument. vip_type becomes text through String.valueOf, so 2 is sent as "2".
        String jsonString = CommonUtils.toJson(
                new String[]{"User_Phone",
                        "User_Name",
                        "User_Pwd",
                        "type"},
                new String[]{user_phone, user_name, user_pwd, String.valueOf(vip_type)});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonString);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUser(requestBody, app_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
