package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.data.contract.SortContract;
import com.veldato.idphoto.data.contract.SortView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one source per dependency and builds a new presenter on every get(). Nothing is cached, so
 * two calls return two separate presenters.
 */
public final class SortPresenter_Factory implements b_2<SortPresenter> {
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<SortContract> modelProvider;
    private final a_2<SortView> viewProvider;

    public SortPresenter_Factory(a_2<SortContract> modelProvider, a_2<SortView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SortPresenter get() {
        // Model and view are fetched in that order and passed to the constructor. The four
        // injected fields are set only after it returns, so the constructor must not rely on them.
        SortPresenter instance = new SortPresenter(modelProvider.get(), viewProvider.get());
        SortPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Arguments follow the constructor's order: model, view, error handler, application, image
     * loader, app manager.
     */
    public static SortPresenter_Factory create(a_2<SortContract> modelProvider, a_2<SortView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SortPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
