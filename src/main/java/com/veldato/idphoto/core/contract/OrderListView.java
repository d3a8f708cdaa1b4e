/*
 * View contract exposing the order RecyclerView and the FragmentActivity, and showing error or
 * empty states.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface OrderListView extends IView {
    RecyclerView getOrderListRv();
    void showError();
    void showEmpty();
    FragmentActivity getContext();
}
