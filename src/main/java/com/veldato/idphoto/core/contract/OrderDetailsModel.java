/*
 * Model contract that loads one MyOrder by user name and order id.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.MyOrder;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface OrderDetailsModel extends IModel {
    Observable<MyOrder> getOrderInfo(String userName, int orderId);
}
