package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.CameraGuideModel;
import com.veldato.idphoto.feature.contract.CameraGuideRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraGuidePresenterFactory implements b_2<CameraGuidePresenter> {
    private final a_2<CameraGuideModel> modelProvider;
    private final a_2<CameraGuideRepository> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Saves the providers unchanged. None is checked, so a null provider only fails when get()
     * dereferences it.
     */
    public CameraGuidePresenterFactory(a_2<CameraGuideModel> modelProvider, a_2<CameraGuideRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to the constructor with the same arguments in the same order.
     */
    public static CameraGuidePresenterFactory create(a_2<CameraGuideModel> modelProvider, a_2<CameraGuideRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new CameraGuidePresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new CameraGuidePresenter is built on each call. No instance is kept by this factory.
     */
    @Override
    public CameraGuidePresenter get() {
        // Only the model and repository reach the constructor. The other four values are set by
        // field injection after it returns.
        CameraGuidePresenter cameraGuidePresenter = new CameraGuidePresenter(modelProvider.get(), repositoryProvider.get());
        // These injections must follow construction because they write fields on the new instance.
        CameraGuidePresenterMembersInjector.injectRxErrorHandler(cameraGuidePresenter, rxErrorHandlerProvider.get());
        CameraGuidePresenterMembersInjector.injectApplication(cameraGuidePresenter, applicationProvider.get());
        CameraGuidePresenterMembersInjector.injectImageLoader(cameraGuidePresenter, imageLoaderProvider.get());
        CameraGuidePresenterMembersInjector.injectAppManager(cameraGuidePresenter, appManagerProvider.get());
        return cameraGuidePresenter;
    }
}
