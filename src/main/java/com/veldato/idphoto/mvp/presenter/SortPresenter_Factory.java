/*
 * Builds SortPresenter objects for Dagger. The model and view providers feed the presenter
 * constructor. Four service providers are then read and applied through
 * SortPresenterMembersInjector. Each get() allocates a new presenter, and the static create() only
 * wraps the constructor.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.SortModel;
import com.veldato.idphoto.core.contract.SortView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SortModel> modelProvider;
    private final Provider<SortView> viewProvider;

    /**
     * Keeps the six providers and calls none of them. A swapped argument fails to compile because
     * each provider has a distinct type argument.
     */
    public SortPresenter_Factory(Provider<SortModel> modelProvider, Provider<SortView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SortPresenter get() {
        // The constructor sees only model and view; the four framework fields are written after it
        // returns.
        SortPresenter instance = new SortPresenter(modelProvider.get(), viewProvider.get());
        // One read per provider per get(). If a provider throws, get() ends with that exception
        // and no presenter is returned.
        SortPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same parameter order as the constructor; returns a new factory each time.
     */
    public static SortPresenter_Factory create(Provider<SortModel> modelProvider, Provider<SortView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SortPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
