/*
 * Produces MyOrderPresenter objects for Dagger from six providers. On each get(), the model and
 * view go into the constructor. The error handler, application, image loader and app manager are
 * then fetched and written in through MyOrderPresenterMembersInjector. No instance is reused
 * between calls. create() builds a factory with the same argument order as the constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MyOrderModel;
import com.veldato.idphoto.core.contract.MyOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MyOrderModel> modelProvider;
    private final Provider<MyOrderView> viewProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager. The
     * providers are held, not called.
     */
    public MyOrderPresenter_Factory(Provider<MyOrderModel> modelProvider, Provider<MyOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyOrderPresenter get() {
        // Model and view are the only dependencies the constructor receives. The rest are set
        // afterwards and are not yet assigned by this path while the constructor runs.
        MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), viewProvider.get());
        // Each service provider is read once per get(). An exception from any of them propagates
        // and discards the presenter.
        MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a fresh factory per call; no provider is touched until get().
     */
    public static MyOrderPresenter_Factory create(Provider<MyOrderModel> modelProvider, Provider<MyOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyOrderPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
