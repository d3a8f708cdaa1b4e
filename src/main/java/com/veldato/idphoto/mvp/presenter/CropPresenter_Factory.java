/*
 * Creates CropPresenter objects for Dagger from six providers. On each get(), the model and view
 * providers feed the presenter constructor. Then the error handler, application, image loader and
 * app manager are fetched and written in through CropPresenterMembersInjector. No result is
 * cached, and create() only wraps the constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.CropModel;
import com.veldato.idphoto.core.contract.CropView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CropPresenter_Factory implements Factory<CropPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<CropModel> modelProvider;
    private final Provider<CropView> viewProvider;

    /**
     * The parameter order (model, view, error handler, application, image loader, app manager)
     * must match what create() passes. The distinct generic types make a swap a compile error.
     */
    public CropPresenter_Factory(Provider<CropModel> modelProvider, Provider<CropView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CropPresenter get() {
        // Only model and view are available inside the presenter's constructor; the other four
        // fields are written after it returns.
        CropPresenter instance = new CropPresenter(modelProvider.get(), viewProvider.get());
        // One provider call per service per get(). A throwing provider aborts get() and leaves no
        // presenter returned.
        CropPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CropPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CropPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CropPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory method that stores the providers without calling any of them.
     */
    public static CropPresenter_Factory create(Provider<CropModel> modelProvider, Provider<CropView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CropPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
