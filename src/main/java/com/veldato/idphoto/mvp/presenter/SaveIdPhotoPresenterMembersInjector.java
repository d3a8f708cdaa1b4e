/*
 * Static methods that store an error handler, application, image loader and app manager in a
 * SaveIdPhotoPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields.
 * SaveIdPhotoPresenterFactory calls them right after the constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 将呈现者进行注入
 */
public final class SaveIdPhotoPresenterMembersInjector {

    /**
     * Stores the value as given, null included, overwriting any earlier one.
     */
    public static void injectRxErrorHandler(SaveIdPhotoPresenter saveIdPhotoPresenter, RxErrorHandler rxErrorHandler) {
        saveIdPhotoPresenter.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SaveIdPhotoPresenter saveIdPhotoPresenter, Application application) {
        saveIdPhotoPresenter.mApplication = application;
    }

    public static void injectImageLoader(SaveIdPhotoPresenter saveIdPhotoPresenter, ImageLoader imageLoader) {
        saveIdPhotoPresenter.mImageLoader = imageLoader;
    }

    public static void injectAppManager(SaveIdPhotoPresenter saveIdPhotoPresenter, AppManager appManager) {
        saveIdPhotoPresenter.mAppManager = appManager;
    }
}
