/*
 * Writes the error handler, application, image loader and app manager into an existing
 * MyIdPhotoPresenter, one field per static method. The caller controls ordering;
 * MyIdPhotoPresenter_Factory applies all four right after construction. The class holds no fields
 * of its own.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIdPhotoPresenterMembersInjector {
    public MyIdPhotoPresenterMembersInjector() {
    }

    /**
     * Stores whatever value is given, null included; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(MyIdPhotoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyIdPhotoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyIdPhotoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyIdPhotoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
