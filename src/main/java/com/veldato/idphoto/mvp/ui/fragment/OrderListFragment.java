/*
 * Shows a list of orders and switches a MultiStateView between loading, content, empty and error
 * states as the presenter asks through the OrderListView contract. Orders load only when a host
 * passes setData a Message whose what is 0, with the order status in arg1. The presenter then
 * works with the RecyclerView it gets from getOrderListRv. The presenter is injected by
 * setupFragmentComponent, and setData skips loading while it is still null.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerOrderListComponent;
import com.veldato.idphoto.di.component.OrderListComponent;
import com.veldato.idphoto.core.contract.OrderListView;
import com.veldato.idphoto.mvp.presenter.OrderListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListView {
    @BindView(R.id.orderListRv)
    RecyclerView orderListRv;
    /**
     * Wraps the list and shows one of four states; each show or hide method below only changes
     * which state is visible.
     */
    @BindView(R.id.multiStateView)
    @NonNull
    MultiStateView multiStateView;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public RecyclerView getOrderListRv() {
        return orderListRv;
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Finishing a load always switches to the content state; a later showEmpty or showError call
     * overrides it.
     */
    @Override
    public void hideLoading() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Data that is not a Message makes this cast throw ClassCastException; a null passes the
        // cast and is ignored by the check below.
        Message message = (Message) data;
        if (message != null && message.what == 0) {
            if (mPresenter != null) {
                // For example, a Message with what 0 and arg1 2 leads to loadOrders(2); any other
                // what value is ignored.
                int orderStatus = message.arg1;
                mPresenter.loadOrders(orderStatus);
            }
        }
    }

    /**
     * 界面切换
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    /**
     * 初始化Dagger
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the order list component from the app component and this fragment, then injects
        // mPresenter.
        OrderListComponent.Builder builder = DaggerOrderListComponent.builder();
        builder.appComponent(appComponent);
        builder.fragment(this);
        builder.build().inject(this);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * 显示Snackbar提示
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Returns the hosting activity, which is null once the fragment is detached.
     */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public void killMyself() {

    }
}
