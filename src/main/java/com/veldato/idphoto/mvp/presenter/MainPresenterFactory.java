/*
 * Produces MainPresenter instances for Dagger. The constructor saves six providers. get builds the
 * presenter from the model and view providers and then uses MainPresenterMembersInjector to set
 * the error handler, application, image loader and app manager on it, in that order. Each call to
 * get builds a new presenter; whether the injected objects are shared across presenters is up to
 * the providers.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MainModel;
import com.veldato.idphoto.core.contract.MainView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主页面的工厂
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * Final, assigned only in the constructor, and each read once per get call.
     */
    private final Provider<MainModel> modelProvider;
    private final Provider<MainView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without calling them.
     */
    public MainPresenterFactory(Provider<MainModel> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same parameters as the constructor; returns a fresh factory.
     */
    public static MainPresenterFactory create(Provider<MainModel> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MainPresenter get() {
        // The second constructor argument comes from viewProvider, which here supplies a
        // MainView.
        MainPresenter mainPresenter = new MainPresenter(modelProvider.get(), viewProvider.get());
        // Field injection happens after construction, so the constructor sees these four fields
        // unset; a throwing provider here aborts get and drops the presenter.
        MainPresenterMembersInjector.injectRxErrorHandler(mainPresenter, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(mainPresenter, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(mainPresenter, appManagerProvider.get());
        return mainPresenter;
    }
}
