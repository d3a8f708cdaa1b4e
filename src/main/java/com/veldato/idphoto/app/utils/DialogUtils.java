/*
 * Keeps at most one loading dialog in a static field, dismissing the old one before a new one is
 * shown.
 */
package com.veldato.idphoto.app.utils;

import android.app.Activity;
import android.app.Dialog;

/**
 * The one loading dialog shown while an order is fetched.
 */
public class DialogUtils {
    private static Dialog loading;

    public static void showLoading(Activity activity) {
        showLoading(activity, "加载中...");
    }

    public static void showLoading(Activity activity, String message) {
        // Closes any dialog still open, so two are never stacked.
        dismissLoading();
        loading = CommonUtils.createLoadingDialog(activity);
        loading.setTitle(message);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        // Cleared even when the dialog was not showing, so no dismissed dialog stays referenced.
        loading = null;
    }
}
