/*
 * Model contract for logistics lookups: both calls take a RequestData string and a DataSign
 * string; logisticsInquiry emits a LogisticInfoResp and singleRecognition a LogisticCodeResp.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.LogisticCodeResp;
import com.veldato.idphoto.mvp.model.entity.LogisticInfoResp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface LogisticsModel extends IModel {
    Observable<LogisticInfoResp> logisticsInquiry(String RequestData, String DataSign);
    Observable<LogisticCodeResp> singleRecognition(String RequestData, String DataSign);
}
