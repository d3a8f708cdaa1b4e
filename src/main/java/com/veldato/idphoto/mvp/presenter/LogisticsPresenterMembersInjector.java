/*
 * Static helpers that set a LogisticsPresenter's error handler, application, image loader and app
 * manager fields directly, one field per method. They keep no state and make no null check, and a
 * second call on the same presenter overwrites the earlier value.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsPresenterMembersInjector {

    /**
     * Direct field write, so errorHandler must stay non-private.
     */
    public static void injectRxErrorHandler(LogisticsPresenter logisticsPresenter, RxErrorHandler rxErrorHandler) {
        logisticsPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(LogisticsPresenter logisticsPresenter, Application application) {
        logisticsPresenter.application = application;
    }

    public static void injectImageLoader(LogisticsPresenter logisticsPresenter, ImageLoader imageLoader) {
        logisticsPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(LogisticsPresenter logisticsPresenter, AppManager appManager) {
        logisticsPresenter.appManager = appManager;
    }
}
