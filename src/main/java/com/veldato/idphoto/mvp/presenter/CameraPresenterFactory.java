package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.CameraModel;
import com.veldato.idphoto.feature.contract.CameraRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相机
 */
public final class CameraPresenterFactory implements b_2<CameraPresenter> {
    private final a_2<CameraModel> modelProvider;
    private final a_2<CameraRepository> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked. A null provider causes a NullPointerException only later, in
     * get().
     */
    public CameraPresenterFactory(a_2<CameraModel> modelProvider, a_2<CameraRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to the constructor with identical parameter order.
     */
    public static CameraPresenterFactory create(a_2<CameraModel> modelProvider, a_2<CameraRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new CameraPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new CameraPresenter is created on each call, and each provider's get() runs again.
     */
    @Override
    public CameraPresenter get() {
        // Only model and repository are constructor arguments. The four injected values are set
        // after the constructor returns.
        CameraPresenter cameraPresenter = new CameraPresenter(modelProvider.get(), repositoryProvider.get());
        // The error handler goes in through injectErrorHandler here, not injectRxErrorHandler.
        CameraPresenterMembersInjector.injectErrorHandler(cameraPresenter, rxErrorHandlerProvider.get());
        CameraPresenterMembersInjector.injectApplication(cameraPresenter, applicationProvider.get());
        CameraPresenterMembersInjector.injectImageLoader(cameraPresenter, imageLoaderProvider.get());
        CameraPresenterMembersInjector.injectAppManager(cameraPresenter, appManagerProvider.get());
        return cameraPresenter;
    }
}
