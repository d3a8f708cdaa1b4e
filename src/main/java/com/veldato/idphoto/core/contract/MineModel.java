/*
 * Model contract for the mine screen that requests account log-off by app name and phone number.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface MineModel extends IModel {
    Observable<Resp> logoff(String appName, String phoneNum);
}
