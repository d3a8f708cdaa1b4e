/*
 * Model contract for sign-up: sendCode requests a code for a phone number, and registerAccount
 * submits a phone number and password, both under an app name.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface RegisterModel extends IModel {
    Observable<SendCodeBean> sendCode(String appName, String phoneNumber);
    Observable<Resp> registerAccount(String appName, String phoneNumber, String password);
}
