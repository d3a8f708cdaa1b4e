/*
 * Builds ClothingPresenter objects for Dagger. It holds six providers, and each get() constructs a
 * fresh presenter from the model and view providers. It then hands the other four services to
 * ClothingPresenterMembersInjector to fill the presenter's fields. The static create method wraps
 * the constructor with the same argument order. Nothing is cached here, so two get() calls return
 * two distinct presenters.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.ClothingModel;
import com.veldato.idphoto.core.contract.ClothingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClothingPresenter_Factory implements Factory<ClothingPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ClothingModel> modelProvider;
    private final Provider<ClothingView> viewProvider;

    /**
     * The argument order is model, view, error handler, application, image loader, app manager,
     * which differs from the field declaration order. The differing generic types stop a swapped
     * argument from compiling.
     */
    public ClothingPresenter_Factory(Provider<ClothingModel> modelProvider, Provider<ClothingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ClothingPresenter get() {
        // Model and view are passed through the constructor, while the other four services are
        // only assigned after it returns. The constructor body therefore cannot rely on them being
        // set by this path.
        ClothingPresenter instance = new ClothingPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked exactly once per get(). If any provider throws, the exception
        // escapes and the partly filled presenter is discarded.
        ClothingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ClothingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ClothingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ClothingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point taking providers in constructor order; it only stores them, so no
     * provider is called until get().
     */
    public static ClothingPresenter_Factory create(Provider<ClothingModel> modelProvider, Provider<ClothingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClothingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
