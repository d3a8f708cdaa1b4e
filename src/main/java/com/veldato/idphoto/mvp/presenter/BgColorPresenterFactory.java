package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.BgColorModel;
import com.veldato.idphoto.feature.contract.BgColorRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 背景颜色的工厂
 */
public final class BgColorPresenterFactory implements b_2<BgColorPresenter> {
    private final a_2<BgColorModel> modelProvider;
    private final a_2<BgColorRepository> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given. None is checked here, so a null one surfaces as a
     * NullPointerException only inside get().
     */
    public BgColorPresenterFactory(a_2<BgColorModel> modelProvider, a_2<BgColorRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. It adds no checks or caching.
     */
    public static BgColorPresenterFactory create(a_2<BgColorModel> modelProvider, a_2<BgColorRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new BgColorPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call yields a new BgColorPresenter and asks every provider for a value again.
     */
    @Override
    public BgColorPresenter get() {
        // The model and repository are the only constructor arguments, so the constructor runs
        // before this factory sets the four injected values.
        BgColorPresenter bgColorPresenter = new BgColorPresenter(modelProvider.get(), repositoryProvider.get());
        // These four calls must stay after construction, since they write fields on the instance
        // just built.
        BgColorPresenterMembersInjector.injectRxErrorHandler(bgColorPresenter, rxErrorHandlerProvider.get());
        BgColorPresenterMembersInjector.injectApplication(bgColorPresenter, applicationProvider.get());
        BgColorPresenterMembersInjector.injectImageLoader(bgColorPresenter, imageLoaderProvider.get());
        BgColorPresenterMembersInjector.injectAppManager(bgColorPresenter, appManagerProvider.get());
        return bgColorPresenter;
    }
}
