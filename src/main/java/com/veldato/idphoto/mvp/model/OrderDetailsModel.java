package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Model behind the OrderDetailsModel contract. Its injected fields are null during construction and after
 * onDestroy.
 */
@ActivityScope
public class OrderDetailsModel extends BaseModel implements com.veldato.idphoto.core.contract.OrderDetailsModel {
    Gson mGson;
    Application mApplication;

    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Unlike the JSON-body requests in the other models, userName and orderId go straight to the service
     * method as arguments.
     */
    @Override
    public Observable<MyOrder> getOrderInfo(String userName, int orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderDetail(userName, orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both injected references. Later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
