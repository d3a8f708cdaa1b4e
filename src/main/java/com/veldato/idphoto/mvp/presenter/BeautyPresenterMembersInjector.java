/*
 * Static setters that write an error handler, application, image loader and app manager straight
 * into a BeautyPresenter, one field per method. Nothing is checked, so null is stored as given,
 * and a second call overwrites the first.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 美化
 */
public final class BeautyPresenterMembersInjector {

    /**
     * This direct write compiles only because the target field is not private and shares this
     * package.
     */
    public static void injectRxErrorHandler(BeautyPresenter beautyPresenter, RxErrorHandler rxErrorHandler) {
        beautyPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(BeautyPresenter beautyPresenter, Application application) {
        beautyPresenter.application = application;
    }

    public static void injectImageLoader(BeautyPresenter beautyPresenter, ImageLoader imageLoader) {
        beautyPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(BeautyPresenter beautyPresenter, AppManager appManager) {
        beautyPresenter.appManager = appManager;
    }
}
