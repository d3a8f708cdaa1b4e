/*
 * Sets four framework services on an existing CropPresenter by direct field writes, one static
 * method per field. CropPresenter_Factory uses these right after it builds the presenter. Nothing
 * validates the values, so null is accepted and stored.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CropPresenterMembersInjector {
    public CropPresenterMembersInjector() {
    }

    /**
     * Throws NullPointerException if instance is null; the target field must be non-private for
     * this package-level write.
     */
    public static void injectErrorHandler(CropPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CropPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CropPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CropPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
