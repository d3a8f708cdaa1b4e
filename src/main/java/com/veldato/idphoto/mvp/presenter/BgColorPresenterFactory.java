/*
 * Builds BgColorPresenter instances for Dagger from six providers. The get method pulls the model
 * and view for the constructor, then passes the error handler, application, image loader and app
 * manager to BgColorPresenterMembersInjector, which writes them into fields of the new presenter.
 * The providers are stored once and never swapped, so repeated get calls use the same sources
 * while building a fresh presenter each time.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.BgColorModel;
import com.veldato.idphoto.core.contract.BgColorView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 背景颜色的工厂
 */
public final class BgColorPresenterFactory implements Factory<BgColorPresenter> {
    /**
     * Final and set only by the constructor; get calls each provider once per presenter.
     */
    private final Provider<BgColorModel> modelProvider;
    private final Provider<BgColorView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none is called until get runs.
     */
    public BgColorPresenterFactory(Provider<BgColorModel> modelProvider, Provider<BgColorView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same argument order as the constructor; each call makes a separate factory.
     */
    public static BgColorPresenterFactory create(Provider<BgColorModel> modelProvider, Provider<BgColorView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BgColorPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public BgColorPresenter get() {
        // The model and view are the only constructor arguments, so the constructor runs
        // before this factory sets the four injected values.
        BgColorPresenter bgColorPresenter = new BgColorPresenter(modelProvider.get(), viewProvider.get());
        // If a provider throws here, the exception leaves get and the partly injected presenter is
        // never returned.
        BgColorPresenterMembersInjector.injectRxErrorHandler(bgColorPresenter, rxErrorHandlerProvider.get());
        BgColorPresenterMembersInjector.injectApplication(bgColorPresenter, applicationProvider.get());
        BgColorPresenterMembersInjector.injectImageLoader(bgColorPresenter, imageLoaderProvider.get());
        BgColorPresenterMembersInjector.injectAppManager(bgColorPresenter, appManagerProvider.get());
        return bgColorPresenter;
    }
}
