/*
 * Model contract for the print order. getPrice and getPostPrice supply the price figures, and
 * getAddress supplies the user's addresses. getWxPayParam and getAliPayParam each take a single
 * param string and emit a Resp.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Express;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import java.util.List;
import com.jess.arms.mvp.IModel;

public interface PrintIdPhotoModel extends IModel {
    Observable<GetPriceResp> getPrice();
    Observable<Express> getPostPrice(String userName);
    Observable<List<Address>> getAddress(String appName, String userName);
    Observable<Resp> getWxPayParam(String param);
    Observable<Resp> getAliPayParam(String param);
}
