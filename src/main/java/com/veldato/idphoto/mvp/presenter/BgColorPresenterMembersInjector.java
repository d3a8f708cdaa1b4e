/*
 * Assigns four injected values to a BgColorPresenter's fields, one static method per value, for
 * BgColorPresenterFactory to use after the constructor. No null check is made, and each call
 * overwrites the field.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgColorPresenterMembersInjector {

    /**
     * Needs the presenter's field to be non-private and in this package.
     */
    public static void injectRxErrorHandler(BgColorPresenter bgColorPresenter, RxErrorHandler rxErrorHandler) {
        bgColorPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(BgColorPresenter bgColorPresenter, Application application) {
        bgColorPresenter.application = application;
    }

    public static void injectImageLoader(BgColorPresenter bgColorPresenter, ImageLoader imageLoader) {
        bgColorPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(BgColorPresenter bgColorPresenter, AppManager appManager) {
        bgColorPresenter.appManager = appManager;
    }
}
