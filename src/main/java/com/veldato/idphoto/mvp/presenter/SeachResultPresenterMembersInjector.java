/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * SeachResultPresenter's fields, used by SeachResultPresenterFactory after the constructor has
 * run. No checks are done, and each call overwrites what was there.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索页面
 */
public final class SeachResultPresenterMembersInjector {

    /**
     * Direct assignment, so errorHandler must stay reachable from this package.
     */
    public static void injectRxErrorHandler(SeachResultPresenter seachResultPresenter, RxErrorHandler rxErrorHandler) {
        seachResultPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SeachResultPresenter seachResultPresenter, Application application) {
        seachResultPresenter.application = application;
    }

    public static void injectImageLoader(SeachResultPresenter seachResultPresenter, ImageLoader imageLoader) {
        seachResultPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SeachResultPresenter seachResultPresenter, AppManager appManager) {
        seachResultPresenter.appManager = appManager;
    }
}
