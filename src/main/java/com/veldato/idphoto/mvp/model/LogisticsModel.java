/*
 * Queries shipment data by assembling a map of five string parameters and passing it to the
 * matching ApiService call. The two public queries differ only in the RequestType value and in the
 * service method used. RequestData and DataSign come from the caller and are forwarded unchanged.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.LogisticCodeResp;
import com.veldato.idphoto.mvp.model.entity.LogisticInfoResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

@ActivityScope
public class LogisticsModel extends BaseModel implements com.veldato.idphoto.core.contract.LogisticsModel {
    Gson mGson;
    Application mApplication;

    public LogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询物流信息
     */
    @Override
    public Observable<LogisticInfoResp> logisticsInquiry(String RequestData, String DataSign) {
        // A HashMap accepts null values, so a null RequestData or DataSign is stored rather than
        // rejected here. The map does not keep the order in which keys were put.
        Map<String, String> map = new HashMap<>();
        map.put("RequestData", RequestData);
        map.put("EBusinessID", "YOUR_EBUSINESS_ID");
        map.put("RequestType", "1002");
        map.put("DataSign", DataSign);
        map.put("DataType", "2");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLogisticInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 构建一个Map,查询物流编号
     */
    @Override
    public Observable<LogisticCodeResp> singleRecognition(String RequestData, String DataSign) {
        // Uses the same fixed keys and values as logisticsInquiry apart from RequestType, so any
        // change to the shared entries has to be made in both methods.
        Map<String, String> map = new HashMap<>();
        map.put("RequestData", RequestData);
        map.put("EBusinessID", "YOUR_EBUSINESS_ID");
        map.put("RequestType", "2002");
        map.put("DataSign", DataSign);
        map.put("DataType", "2");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLogisticCode(map);
    }
}
