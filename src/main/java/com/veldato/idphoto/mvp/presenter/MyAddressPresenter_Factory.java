/*
 * Builds MyAddressPresenter objects for Dagger. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader and app manager providers
 * are then read and applied via MyAddressPresenterMembersInjector. Each get() returns a newly
 * allocated presenter, and create() is a static wrapper around the constructor with identical
 * parameter order.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MyAddressModel;
import com.veldato.idphoto.core.contract.MyAddressView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAddressPresenter_Factory implements Factory<MyAddressPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MyAddressModel> modelProvider;
    private final Provider<MyAddressView> viewProvider;

    /**
     * Stores the six providers without calling them. The order here differs from field declaration
     * order, but the generic types prevent mixing them up.
     */
    public MyAddressPresenter_Factory(Provider<MyAddressModel> modelProvider, Provider<MyAddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyAddressPresenter get() {
        // Construction needs only model and view. The four framework fields are filled afterwards,
        // so the constructor body sees them unset by this factory.
        MyAddressPresenter instance = new MyAddressPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once per get(). If one throws, the exception propagates and the
        // presenter built so far is lost.
        MyAddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyAddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory each call; providers are only invoked later, inside get().
     */
    public static MyAddressPresenter_Factory create(Provider<MyAddressModel> modelProvider, Provider<MyAddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyAddressPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
