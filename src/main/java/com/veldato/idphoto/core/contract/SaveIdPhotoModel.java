/*
 * Model contract for the save screen: getPrice loads a GetPriceResp, and getWXPayParam and
 * getAliPayParam each send one JSON string and emit a Resp.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface SaveIdPhotoModel extends IModel {
    Observable<GetPriceResp> getPrice();
    Observable<Resp> getWXPayParam(String json);
    Observable<Resp> getAliPayParam(String json);
}
