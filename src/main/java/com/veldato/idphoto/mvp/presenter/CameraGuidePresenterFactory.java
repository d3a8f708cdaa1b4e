/*
 * Supplies new CameraGuidePresenter objects to Dagger. Six providers are captured at construction.
 * get uses the model and view providers for the constructor and then routes the other four values
 * through CameraGuidePresenterMembersInjector in a fixed order: error handler, application, image
 * loader, app manager. No state is kept besides the providers, so get can be called any number of
 * times and each call returns a distinct presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.CameraGuideModel;
import com.veldato.idphoto.core.contract.CameraGuideView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraGuidePresenterFactory implements Factory<CameraGuidePresenter> {
    /**
     * Each provider field is final; get calls every one of them exactly once per presenter.
     */
    private final Provider<CameraGuideModel> modelProvider;
    private final Provider<CameraGuideView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references only; no dependency is created here.
     */
    public CameraGuidePresenterFactory(Provider<CameraGuideModel> modelProvider, Provider<CameraGuideView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut to the constructor with identical parameters.
     */
    public static CameraGuidePresenterFactory create(Provider<CameraGuideModel> modelProvider, Provider<CameraGuideView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CameraGuidePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public CameraGuidePresenter get() {
        // Only the model and view reach the constructor. The other four values are set by
        // field injection after it returns.
        CameraGuidePresenter cameraGuidePresenter = new CameraGuidePresenter(modelProvider.get(), viewProvider.get());
        // Java evaluates modelProvider before viewProvider above, and these four calls run top to
        // bottom, so a failing provider stops every later one from being asked.
        CameraGuidePresenterMembersInjector.injectRxErrorHandler(cameraGuidePresenter, rxErrorHandlerProvider.get());
        CameraGuidePresenterMembersInjector.injectApplication(cameraGuidePresenter, applicationProvider.get());
        CameraGuidePresenterMembersInjector.injectImageLoader(cameraGuidePresenter, imageLoaderProvider.get());
        CameraGuidePresenterMembersInjector.injectAppManager(cameraGuidePresenter, appManagerProvider.get());
        return cameraGuidePresenter;
    }
}
