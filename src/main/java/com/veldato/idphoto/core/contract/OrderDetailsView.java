/*
 * View contract that exposes the host Activity and renders a loaded MyOrder.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.jess.arms.mvp.IView;

public interface OrderDetailsView extends IView {
    Activity getActivity();
    void showOrderDetails(MyOrder order);
}
