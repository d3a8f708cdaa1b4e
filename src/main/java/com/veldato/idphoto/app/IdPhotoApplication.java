/*
 * Stores the application context first, then runs the base application setup, then starts ARouter
 * routing.
 */
package com.veldato.idphoto.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.veldato.idphoto.app.utils.AppContextHolder;

public class IdPhotoApplication extends BaseApplication {

    @Override
    public void onCreate() {
        AppContextHolder.init(this);
        super.onCreate();
        ARouter.init(this);
    }
}
