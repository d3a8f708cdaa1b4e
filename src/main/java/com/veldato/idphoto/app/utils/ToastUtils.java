/*
 * Shows short toasts through the stored application context, so AppContextHolder.init must have
 * run first.
 */
package com.veldato.idphoto.app.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppContextHolder.getContext().getString(resId));
    }
}
