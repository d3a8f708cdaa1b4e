/*
 * Static setters that place an error handler, application, image loader and app manager into a
 * MakeIdPhotoPresenter's fields, called by MakeIdPhotoPresenterFactory once the constructor has
 * run. No value is checked, so null is stored as is.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 制作证件照
 */
public final class MakeIdPhotoPresenterMembersInjector {

    /**
     * A later call replaces the stored handler; the field must be visible within this package.
     */
    public static void injectRxErrorHandler(MakeIdPhotoPresenter makeIdPhotoPresenter, RxErrorHandler rxErrorHandler) {
        makeIdPhotoPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(MakeIdPhotoPresenter makeIdPhotoPresenter, Application application) {
        makeIdPhotoPresenter.application = application;
    }

    public static void injectImageLoader(MakeIdPhotoPresenter makeIdPhotoPresenter, ImageLoader imageLoader) {
        makeIdPhotoPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MakeIdPhotoPresenter makeIdPhotoPresenter, AppManager appManager) {
        makeIdPhotoPresenter.appManager = appManager;
    }
}
