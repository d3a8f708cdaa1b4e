/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.utils;

import android.content.Context;

public final class DataHelper {
    private DataHelper() {
    }

    public static void setIntergerSF(Context context, String key, int value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
