/*
 * Static setters that each store one of four dependencies into the matching field of an
 * OrderListPresenter, where the fields carry no m prefix and must be visible in this package.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency into the presenter's package-visible field.
 */
public final class OrderListPresenter_MembersInjector {
    /**
     * The setters are independent of each other, so they may run in any order, and a repeated call
     * simply overwrites the field.
     */
    public static void injectErrorHandler(OrderListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OrderListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OrderListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
