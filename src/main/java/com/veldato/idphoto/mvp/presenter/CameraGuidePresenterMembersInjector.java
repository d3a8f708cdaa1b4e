/*
 * Writes an error handler, application, image loader and app manager into fields of a
 * CameraGuidePresenter, one static method each. Values are assigned as passed, null included, and
 * repeated calls simply overwrite.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraGuidePresenterMembersInjector {

    /**
     * Relies on errorHandler being visible from this package, since it is set directly rather than
     * through a setter.
     */
    public static void injectRxErrorHandler(CameraGuidePresenter cameraGuidePresenter, RxErrorHandler rxErrorHandler) {
        cameraGuidePresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CameraGuidePresenter cameraGuidePresenter, Application application) {
        cameraGuidePresenter.application = application;
    }

    public static void injectImageLoader(CameraGuidePresenter cameraGuidePresenter, ImageLoader imageLoader) {
        cameraGuidePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(CameraGuidePresenter cameraGuidePresenter, AppManager appManager) {
        cameraGuidePresenter.appManager = appManager;
    }
}
