/*
 * Model contract for password recovery that requests a code for a mobile number under an app name.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface ForgetPwdModel extends IModel {
    Observable<SendCodeBean> sendCode(String appName, String mobile);
}
