package com.veldato.idphoto.app;

import com.jess.arms.integration.AppManager;

public class AppExitHelper {

    /** Closes every screen of the app. */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }
}
