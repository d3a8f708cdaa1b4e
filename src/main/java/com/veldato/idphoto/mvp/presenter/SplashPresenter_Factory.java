/*
 * Supplies SplashPresenter instances through Dagger's Factory interface. get() constructs the
 * presenter from the model and view providers, then reads four framework-service providers and
 * hands each value to SplashPresenterMembersInjector. Nothing is cached, so every get() returns a
 * different presenter. create() is a static shortcut that forwards all six providers to the
 * constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.SplashModel;
import com.veldato.idphoto.core.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SplashModel> modelProvider;
    private final Provider<SplashView> viewProvider;

    /**
     * Stores references only. The model and view providers lead the parameter list because get()
     * passes their values to the presenter constructor.
     */
    public SplashPresenter_Factory(Provider<SplashModel> modelProvider, Provider<SplashView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SplashPresenter get() {
        // The error handler, application, image loader and app manager are set only after this
        // constructor returns, so the constructor cannot rely on them.
        SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
        // Providers are read in a fixed order, once each per get(). A failure in any of them
        // propagates and the presenter is dropped.
        SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static helper with the constructor's argument order; no provider is called here.
     */
    public static SplashPresenter_Factory create(Provider<SplashModel> modelProvider, Provider<SplashView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SplashPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
