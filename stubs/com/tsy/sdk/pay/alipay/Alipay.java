// Stand-in for the pay SDK's Alipay entry (com.tsy.sdk.pay.alipay.Alipay) on this machine: pays only as
// com.tsy.sdk.pay.PayStandIn allows (else a cancel); results arrive on the main thread like the real SDK's.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.text.TextUtils;

import com.tsy.sdk.pay.PayStandIn;

public class Alipay {
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;
    private final String orderInfo;
    private final AlipayResultCallBack callback;

    public Alipay(Context context, String orderInfo, AlipayResultCallBack callback) {
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void doPay() {
        if (TextUtils.isEmpty(orderInfo)) {
            PayStandIn.onMain(() -> callback.onError(ERROR_PAY));
        } else if (!PayStandIn.isPaid()) {
            PayStandIn.onMain(callback::onCancel);
        } else {
            PayStandIn.notifyBackend("/PayNotify/AliPay", orderInfo, callback::onSuccess,
                    () -> callback.onError(ERROR_NETWORK));
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
