package com.veldato.idphoto.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class CommonUtils {
    /** The app's name on the backend. */
    private static final String APP_ID = "idphoto";
    /** The WeChat merchant's API key (a placeholder, like the app and partner ids). */
    private static final String WECHAT_API_KEY = "YOUR_WECHAT_API_KEY";

    public static String getAppId() {
        return APP_ID;
    }

    /** A flat JSON object of keys[i] to values[i]. */
    public static String toJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) json.addProperty(keys[i], values[i]);
        return json.toString();
    }

    /** Lower-case hex MD5 of the text (passwords are sent hashed; the server compares ignoring case). */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Seconds since 1970. */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** A random 32-character text for a pay request. */
    public static String getNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** WeChat's pay sign: upper-case MD5 of the sorted "k=v&..." plus the merchant's API key. */
    public static String getSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return md5(text.append("key=").append(WECHAT_API_KEY).toString()).toUpperCase();
    }

    /** The device's id. */
    public static String getClientId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Hides the soft keyboard before a button's action. */
    public static void prepareForClick(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** A "please wait" dialog that the user cannot cancel. */
    public static Dialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        return dialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the app's page in the app market, where it can be rated and recommended. */
    public static void openRecommend() {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        else ToastUtils.show("未找到应用市场");
    }

    /** Null, an empty text or an empty list. */
    public static boolean isEmpty(Object value) {
        return value == null || value instanceof CharSequence && ((CharSequence) value).length() == 0
                || value instanceof Collection && ((Collection<?>) value).isEmpty();
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
