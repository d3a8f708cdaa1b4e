/*
 * Builds the requests behind an order list: fetching a user's orders and confirming one order.
 * Each method gets the ApiService from the repository manager and returns its Observable for the
 * caller to subscribe to. The Gson and Application fields start as null and are set by
 * OrderListModel_MembersInjector after the constructor returns. onDestroy clears them, so they
 * hold values only between injection and destruction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class OrderListModel extends BaseModel implements com.veldato.idphoto.core.contract.OrderListModel {

    /**
     * Package-private so that the injector class in this package can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base class has finished its own teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MyOrder>> getOrderList(String appName, String userName) {
        // The key and value arrays are passed in matching order, so each key lines up with the
        // value at the same index.
        String param = CommonUtils.toJson(new String[]{"app_name", "user_name"}, new String[]{appName, userName});
        LogUtils.log("order", "getOrderList: " + param);
        // The JSON string is sent as the raw request body, marked application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderList(body);
    }

    @Override
    public Observable<Resp> orderConfirm(String userName, int orderId) {
        LogUtils.log("order", "orderConfirm: " + userName + ", id=" + orderId);
        // Unlike getOrderList, this sends the user name and order id as separate call arguments
        // rather than in a JSON body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).orderConfirm(userName, orderId);
    }
}
