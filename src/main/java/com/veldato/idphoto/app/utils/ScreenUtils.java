/*
 * Lets an activity draw under a transparent status bar and reports the screen height in pixels.
 */
package com.veldato.idphoto.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ScreenUtils {

    /** Lets the screen draw under a transparent status bar. */
    public static void adaptStatusBar(Activity activity) {
        // LAYOUT_STABLE keeps the insets fixed as the system bars show or hide. Content starts at
        // the top edge, under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
