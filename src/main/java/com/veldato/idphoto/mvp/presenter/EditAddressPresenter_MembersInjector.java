/*
 * Static setters that each store one of four dependencies into the matching m-prefixed field of an
 * EditAddressPresenter. Those fields must be visible in this package for the assignments to
 * compile.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency into the presenter's package-visible field.
 */
public final class EditAddressPresenter_MembersInjector {
    /**
     * Stores the value as given and overwrites whatever the field held; a null argument is stored
     * as null.
     */
    public static void injectErrorHandler(EditAddressPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(EditAddressPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(EditAddressPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(EditAddressPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
