// Stand-in for the pay SDK's WeChat Pay entry (com.tsy.sdk.pay.weixin.WXPay) on this machine: checks the
// pay parameters like the real SDK, then pays only as com.tsy.sdk.pay.PayStandIn allows (else a cancel).
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.tsy.sdk.pay.PayStandIn;

import org.json.JSONObject;

/**
 * init ignores its context and app id, so unlike the real SDK nothing is registered with WeChat,
 * and doPay never reports NO_OR_LOW_WX because no WeChat install is checked.
 */
public class WXPay {
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;
    private static final String[] KEYS = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
    private static WXPay instance;

    private WXPay() {
    }

    public static void init(Context context, String appId) {
        if (instance == null) instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        JSONObject p;
        try {
            p = new JSONObject(payParam);
        } catch (Exception e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        for (String k : KEYS) {
            if (TextUtils.isEmpty(p.optString(k))) {
                callback.onError(ERROR_PAY_PARAM);
                return;
            }
        }
        if (!PayStandIn.isPaid()) {
            PayStandIn.onMain(callback::onCancel);
            return;
        }
        PayStandIn.notifyBackend("/PayNotify/WeChat", p.optString("prepayid"), callback::onSuccess,
                () -> callback.onError(ERROR_PAY));
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
