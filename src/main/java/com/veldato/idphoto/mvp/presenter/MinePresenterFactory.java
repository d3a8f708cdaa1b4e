/*
 * Constructs MinePresenter objects for Dagger from six stored providers. The model and view
 * providers supply the constructor arguments. The error handler, application, image loader and app
 * manager go through MinePresenterMembersInjector afterwards, with the error handler passed to
 * injectErrorHandler. Every get call builds a new presenter and asks each provider once.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MineModel;
import com.veldato.idphoto.core.contract.MineView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
    /**
     * Final fields, filled by the constructor and only read afterwards.
     */
    private final Provider<MineModel> modelProvider;
    private final Provider<MineView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers; no dependency is resolved until get.
     */
    public MinePresenterFactory(Provider<MineModel> modelProvider, Provider<MineView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience wrapper over the constructor with the same argument order.
     */
    public static MinePresenterFactory create(Provider<MineModel> modelProvider, Provider<MineView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MinePresenter get() {
        // The second constructor argument is the MineView from viewProvider. The four values
        // injected below are set only after construction.
        MinePresenter minePresenter = new MinePresenter(modelProvider.get(), viewProvider.get());
        // The four setters run in this order; an exception from any provider leaves get before the
        // presenter is returned.
        MinePresenterMembersInjector.injectErrorHandler(minePresenter, rxErrorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(minePresenter, applicationProvider.get());
        MinePresenterMembersInjector.injectImageLoader(minePresenter, imageLoaderProvider.get());
        MinePresenterMembersInjector.injectAppManager(minePresenter, appManagerProvider.get());
        // No copy is cached, so a second get gives a different MinePresenter.
        return minePresenter;
    }
}
