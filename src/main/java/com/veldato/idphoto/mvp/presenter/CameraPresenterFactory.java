/*
 * Creates a CameraPresenter each time get is called, using six providers stored by the
 * constructor. The model and view feed the constructor. The error handler, application, image
 * loader and app manager are then handed to CameraPresenterMembersInjector, whose error-handler
 * method is called as injectErrorHandler here. The factory holds no other state.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.CameraModel;
import com.veldato.idphoto.core.contract.CameraView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相机
 */
public final class CameraPresenterFactory implements Factory<CameraPresenter> {
    /**
     * Final references set once in the constructor and read in get.
     */
    private final Provider<CameraModel> modelProvider;
    private final Provider<CameraView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Nothing is resolved here; the providers are only stored.
     */
    public CameraPresenterFactory(Provider<CameraModel> modelProvider, Provider<CameraView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new factory on each call, wired with exactly the given providers.
     */
    public static CameraPresenterFactory create(Provider<CameraModel> modelProvider, Provider<CameraView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CameraPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a new presenter on every call, since the constructor runs each time.
     */
    @Override
    public CameraPresenter get() {
        // Only model and view are constructor arguments. The four injected values are set
        // after the constructor returns.
        CameraPresenter cameraPresenter = new CameraPresenter(modelProvider.get(), viewProvider.get());
        // The RxErrorHandler is injected first; if any provider in this block throws, the
        // presenter built above is discarded along with the exception.
        CameraPresenterMembersInjector.injectErrorHandler(cameraPresenter, rxErrorHandlerProvider.get());
        CameraPresenterMembersInjector.injectApplication(cameraPresenter, applicationProvider.get());
        CameraPresenterMembersInjector.injectImageLoader(cameraPresenter, imageLoaderProvider.get());
        CameraPresenterMembersInjector.injectAppManager(cameraPresenter, appManagerProvider.get());
        return cameraPresenter;
    }
}
