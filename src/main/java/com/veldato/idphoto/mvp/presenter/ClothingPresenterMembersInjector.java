/*
 * Fills four framework fields on an existing ClothingPresenter: the error handler, the
 * application, the image loader and the app manager. It has one static setter per field and keeps
 * no state of its own. ClothingPresenter_Factory calls the setters right after construction.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClothingPresenterMembersInjector {
    public ClothingPresenterMembersInjector() {
    }

    /**
     * Plain assignment, so calling it twice leaves the last value; a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(ClothingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClothingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ClothingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ClothingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
