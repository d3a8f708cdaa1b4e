package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.SeachResultModel;
import com.veldato.idphoto.feature.contract.SeachResultRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索页面工厂
 */
public final class SeachResultPresenterFactory implements b_2<SeachResultPresenter> {
    private final a_2<SeachResultModel> modelProvider;
    private final a_2<SeachResultRepository> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Keeps the six providers in final fields without validation. A null one fails with a
     * NullPointerException only when get() runs.
     */
    public SeachResultPresenterFactory(a_2<SeachResultModel> modelProvider, a_2<SeachResultRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same arguments and order as the constructor. It just calls it.
     */
    public static SeachResultPresenterFactory create(a_2<SeachResultModel> modelProvider, a_2<SeachResultRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SeachResultPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Produces a new SeachResultPresenter per call. Every provider is queried each time.
     */
    @Override
    public SeachResultPresenter get() {
        // Model and repository go through the constructor. The remaining four dependencies are
        // written afterwards, so the constructor must not use them.
        SeachResultPresenter seachResultPresenter = new SeachResultPresenter(modelProvider.get(), repositoryProvider.get());
        // Field injection follows construction and finishes before the instance is returned.
        SeachResultPresenterMembersInjector.injectRxErrorHandler(seachResultPresenter, rxErrorHandlerProvider.get());
        SeachResultPresenterMembersInjector.injectApplication(seachResultPresenter, applicationProvider.get());
        SeachResultPresenterMembersInjector.injectImageLoader(seachResultPresenter, imageLoaderProvider.get());
        SeachResultPresenterMembersInjector.injectAppManager(seachResultPresenter, appManagerProvider.get());
        return seachResultPresenter;
    }
}
