package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.MainModel;
import com.veldato.idphoto.feature.contract.MainView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主页面的工厂
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
    private final a_2<MainModel> modelProvider;
    private final a_2<MainView> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Assigns the providers once to final fields. A null provider is not rejected here and fails
     * later in get().
     */
    public MainPresenterFactory(a_2<MainModel> modelProvider, a_2<MainView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to the constructor. The argument order must match it one to one.
     */
    public static MainPresenterFactory create(a_2<MainModel> modelProvider, a_2<MainView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Creates a fresh MainPresenter per call. Nothing is shared between calls by this factory.
     */
    @Override
    public MainPresenter get() {
        // The second constructor argument comes from repositoryProvider, which here supplies a
        // MainView.
        MainPresenter mainPresenter = new MainPresenter(modelProvider.get(), repositoryProvider.get());
        // The error handler, application, image loader and app manager are set only after the
        // constructor returns.
        MainPresenterMembersInjector.injectRxErrorHandler(mainPresenter, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(mainPresenter, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(mainPresenter, appManagerProvider.get());
        return mainPresenter;
    }
}
