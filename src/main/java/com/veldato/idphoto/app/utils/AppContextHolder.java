package com.veldato.idphoto.app.utils;

import android.content.Context;

/**
 * Holds the application context for the classes that have no context of their own.
 */
public class AppContextHolder {
    private static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
