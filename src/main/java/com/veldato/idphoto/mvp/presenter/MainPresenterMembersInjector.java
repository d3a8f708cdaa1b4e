/*
 * Assigns four values into a MainPresenter's fields through static methods that
 * MainPresenterFactory calls right after construction. Each method stores its argument as given,
 * null included, and replaces any earlier value.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {

    /**
     * Requires errorHandler to be reachable from this package.
     */
    public static void injectRxErrorHandler(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
        mainPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(MainPresenter mainPresenter, Application application) {
        mainPresenter.application = application;
    }

    public static void injectImageLoader(MainPresenter mainPresenter, ImageLoader imageLoader) {
        mainPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter mainPresenter, AppManager appManager) {
        mainPresenter.appManager = appManager;
    }
}
