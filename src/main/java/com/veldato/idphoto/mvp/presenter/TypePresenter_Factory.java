/*
 * Builds TypePresenter objects for Dagger from six providers. Each get() passes the model and view
 * to the constructor, then fetches the error handler, application, image loader and app manager
 * and writes them via TypePresenterMembersInjector. A new presenter is returned on every call, and
 * create() only wraps the constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.TypeModel;
import com.veldato.idphoto.core.contract.TypeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypePresenter_Factory implements Factory<TypePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<TypeModel> modelProvider;
    private final Provider<TypeView> viewProvider;

    /**
     * Holds the providers without calling them. The distinct generic types turn a misplaced
     * argument into a compile error.
     */
    public TypePresenter_Factory(Provider<TypeModel> modelProvider, Provider<TypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TypePresenter get() {
        // Only model and view reach the constructor; the remaining fields are assigned afterwards.
        TypePresenter instance = new TypePresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read once per get(). A throwing provider aborts get() and no presenter
        // is returned.
        TypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory per call, taking providers in constructor order.
     */
    public static TypePresenter_Factory create(Provider<TypeModel> modelProvider, Provider<TypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TypePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
