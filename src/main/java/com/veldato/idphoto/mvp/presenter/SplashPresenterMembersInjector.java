/*
 * Writes the error handler, application, image loader and app manager into a SplashPresenter after
 * it has been constructed, one field per static method. SplashPresenter_Factory uses all four
 * immediately after construction. Any value, null included, is stored without checks.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector {
    public SplashPresenterMembersInjector() {
    }

    /**
     * A second call overwrites the first value; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SplashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
