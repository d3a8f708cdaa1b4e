/*
 * Model contract for the order list: getOrderList emits a user's MyOrder list for an app, and
 * orderConfirm confirms one order by its id.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import java.util.List;
import com.jess.arms.mvp.IModel;

public interface OrderListModel extends IModel {
    Observable<List<MyOrder>> getOrderList(String appName, String userName);
    Observable<Resp> orderConfirm(String userName, int orderId);
}
