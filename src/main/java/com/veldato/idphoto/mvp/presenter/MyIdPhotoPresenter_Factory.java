/*
 * Provides MyIdPhotoPresenter instances through Dagger's Factory interface. get() builds the
 * presenter from the model and view providers, then reads four service providers and assigns them
 * via MyIdPhotoPresenterMembersInjector. Because get() always calls new, every request yields a
 * separate presenter. create() forwards its six providers to the constructor unchanged.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MyIdPhotoModel;
import com.veldato.idphoto.core.contract.MyIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIdPhotoPresenter_Factory implements Factory<MyIdPhotoPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MyIdPhotoModel> modelProvider;
    private final Provider<MyIdPhotoView> viewProvider;

    /**
     * Only keeps references. The model provider comes first and the view second, matching the
     * presenter's constructor arguments used in get().
     */
    public MyIdPhotoPresenter_Factory(Provider<MyIdPhotoModel> modelProvider, Provider<MyIdPhotoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyIdPhotoPresenter get() {
        // The four injected services are assigned after this constructor call, so the constructor
        // cannot use them.
        MyIdPhotoPresenter instance = new MyIdPhotoPresenter(modelProvider.get(), viewProvider.get());
        // Order of reads is error handler, application, image loader, app manager. Any provider
        // failure ends get() with that exception.
        MyIdPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyIdPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyIdPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyIdPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static helper with the constructor's parameter order; calls no provider.
     */
    public static MyIdPhotoPresenter_Factory create(Provider<MyIdPhotoModel> modelProvider, Provider<MyIdPhotoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyIdPhotoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
