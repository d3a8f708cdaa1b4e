/*
 * Model contract for logging in with phone and password, and for registering with phone, name,
 * password and an int vip_type, each as an Observable.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.LoginResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface LoginModel extends IModel {
    Observable<LoginResp> login(String app_name, String user_phone, String user_pwd);
    Observable<Resp> registerAccount(String app_name, String user_phone, String user_name, String user_pwd, int vip_type);
}
