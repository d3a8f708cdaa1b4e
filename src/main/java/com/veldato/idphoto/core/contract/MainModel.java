/*
 * Model contract for the main screen that fetches an ad-switch BaseResp for an app name.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.BaseResp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface MainModel extends IModel {
    Observable<BaseResp> getAdSwitch(String app_name);
}
