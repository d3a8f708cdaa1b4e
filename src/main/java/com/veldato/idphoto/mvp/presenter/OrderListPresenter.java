/*
 * Loads the current user's orders through the model, sorts the ones with state 1 into three
 * buckets plus a combined list, and shows one of them in a RecyclerView. loadOrders stores the
 * requested type and fetches the orders. initAdapter then replaces every list and the adapter on
 * each response, after which the orders are classified and showOrdersOfType fills the displayed
 * list. Confirming receipt from an adapter row calls confirmReceipt, which on success reloads with
 * the stored type so the same filter stays visible.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.OrderListModel;
import com.veldato.idphoto.core.contract.OrderListView;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.adapter.MyOrderAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * Recreated by initAdapter on every response. Entities is the list the adapter is built with,
     * and the one its row positions index into.
     */
    private MyOrderAdapter adapter;
    private List<MyOrder> entities;
    private List<MyOrder> paidEntities;
    private List<MyOrder> shippedEntities;
    private List<MyOrder> unaddressedEntities;
    private List<MyOrder> allOrders;
    /**
     * Holds the last type passed to loadOrders; confirmReceipt reuses it to reload the same
     * filter.
     */
    private int orderType = 0;

    @Inject
    public OrderListPresenter(OrderListModel model, OrderListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Appends the chosen bucket to entities, so entities must be empty first. A type outside 0..3
     * matches no case and leaves the adapter with an empty list.
     */
    private void showOrdersOfType(int orderType) {
        switch (orderType) {
            case 0:
                entities.addAll(allOrders);
                break;
            case 1:
                entities.addAll(paidEntities);
                break;
            case 2:
                entities.addAll(shippedEntities);
                break;
            case 3:
                entities.addAll(unaddressedEntities);
                break;
        }
        adapter.setOrders(entities);
    }

    /**
     * 0：全部(已支付/已完成)
     * 1：待发货(已支付未发货)
     * 2：待收货(已支付已发货)
     * 3：待填写地址
     */
    public void loadOrders(int orderType) {
        this.orderType = orderType;
        String appId = CommonUtils.getAppId();
        LogUtils.log(TAG, "getOrderList: " + orderType);
        // The fetch runs on the io scheduler, while the second subscribeOn puts the doOnSubscribe
        // loading call on the main thread. Results are observed on the main thread and dropped
        // once the view's lifecycle ends.
        mModel.getOrderList(appId, AppPrefs.getUserBean().getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    LogUtils.log(TAG, "getOrderList: doFinally");
                    if (CommonUtils.isNotEmpty(entities))
                        mRootView.hideLoading();
                    else mRootView.showEmpty();
                })
                .subscribe(new ErrorHandleSubscriber<List<MyOrder>>(errorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(@NonNull List<MyOrder> entity) {
                        // Builds fresh lists and a new adapter, so the clear calls below act on
                        // empty lists and nothing from earlier loads is carried over.
                        initAdapter();
                        try {
                            if (CommonUtils.isEmpty(entity)) {
                                mRootView.showEmpty();
                            } else  {
                                entities.clear();
                                paidEntities.clear();
                                shippedEntities.clear();
                                unaddressedEntities.clear();
                                for (int i = 0; i < entity.size(); i++) {
                                    // Rules are checked in order, and only state 1 orders are
                                    // kept. Logistics state 2 or an empty address goes to the
                                    // address bucket, so state 1, logistics 1 with no address
                                    // lands there and not in shipped. Other logistics 1 orders
                                    // count as shipped and the rest as paid, and each kept order
                                    // is also added to allOrders.
                                    if ((entity.get(i).getState() == 1 && entity.get(i).getLogisticsState() == 2)
                                    || entity.get(i).getState() == 1 && TextUtils.isEmpty(entity.get(i).getAddress())) {
                                        unaddressedEntities.add(entity.get(i));
                                        allOrders.add(entity.get(i));
                                    }
                                    else if (entity.get(i).getState() == 1 && entity.get(i).getLogisticsState() == 1) {
                                        shippedEntities.add(entity.get(i));
                                        allOrders.add(entity.get(i));
                                    }
                                    else if (entity.get(i).getState() == 1) {
                                        paidEntities.add(entity.get(i));
                                        allOrders.add(entity.get(i));
                                    }
                                }
                                showOrdersOfType(orderType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 收货
     */
    public void confirmReceipt(int orderId) {
        // Uses the same threading and retry chain as loadOrders but has no doFinally. The loader
        // is therefore hidden only by the failure branches or by the reload.
        mModel.orderConfirm(AppPrefs.getUserBean().getId(), orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {

                    @Override
                    public void onNext(@NonNull Resp entity) {
                        try {
                            // Code 1 means success. The loader stays up while loadOrders refreshes
                            // with the stored type, and its doFinally then hides the loader or
                            // shows the empty state.
                            if (entity.getCode() == 1) {
                                mRootView.showLoading();
                                loadOrders(orderType);
                                ToastUtils.show("确认收货成功");
                            } else {
                                mRootView.hideLoading();
                                ToastUtils.show("确认收货失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        ToastUtils.show("请求出错~");
                    }
                });
    }

    /**
     * Runs on every loadOrders response, not only at setup. The adapter is attached only if the
     * view currently returns a RecyclerView.
     */
    public void initAdapter() {
        entities = new ArrayList<>();
        paidEntities = new ArrayList<>();
        shippedEntities = new ArrayList<>();
        unaddressedEntities = new ArrayList<>();
        allOrders = new ArrayList<>();
        adapter = new MyOrderAdapter(mRootView.getContext(), entities);
        if(mRootView.getOrderListRv() != null) {
            mRootView.getOrderListRv().setAdapter(adapter);
            mRootView.getOrderListRv().setLayoutManager(new LinearLayoutManager(mRootView.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        adapter.setOnConfirmListener(new MyOrderAdapter.OnOrderConfirmListener() {
            @Override
            public void onConfirm(int position) {
                confirmReceipt(entities.get(position).getId());
            }
        });
    }
}
