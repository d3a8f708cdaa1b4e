/*
 * Produces SeachResultPresenter instances for Dagger. Six providers are saved by the constructor.
 * get asks the model and view providers for the constructor arguments and then passes the error
 * handler, application, image loader and app manager to SeachResultPresenterMembersInjector. Each
 * call to get makes one new presenter and calls each provider once, in a fixed order.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.SeachResultModel;
import com.veldato.idphoto.core.contract.SeachResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索页面工厂
 */
public final class SeachResultPresenterFactory implements Factory<SeachResultPresenter> {
    /**
     * Final provider fields, written in the constructor and only read in get.
     */
    private final Provider<SeachResultModel> modelProvider;
    private final Provider<SeachResultView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers; nothing is created until get.
     */
    public SeachResultPresenterFactory(Provider<SeachResultModel> modelProvider, Provider<SeachResultView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static wrapper around the constructor, with the same parameters in the same order.
     */
    public static SeachResultPresenterFactory create(Provider<SeachResultModel> modelProvider, Provider<SeachResultView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SeachResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SeachResultPresenter get() {
        // Model and view go through the constructor. The remaining four dependencies are
        // written afterwards, so the constructor must not use them.
        SeachResultPresenter seachResultPresenter = new SeachResultPresenter(modelProvider.get(), viewProvider.get());
        // The error handler goes in first; an exception from any provider in this block ends get,
        // and the presenter is not returned.
        SeachResultPresenterMembersInjector.injectRxErrorHandler(seachResultPresenter, rxErrorHandlerProvider.get());
        SeachResultPresenterMembersInjector.injectApplication(seachResultPresenter, applicationProvider.get());
        SeachResultPresenterMembersInjector.injectImageLoader(seachResultPresenter, imageLoaderProvider.get());
        SeachResultPresenterMembersInjector.injectAppManager(seachResultPresenter, appManagerProvider.get());
        // No reference is kept, so later get calls never return this object again.
        return seachResultPresenter;
    }
}
