/*
 * Model contract that submits a new password for a phone number under an app name.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface ResetPwdModel extends IModel {
    Observable<Resp> findPsd(String appName, String phoneNumber, String password);
}
