package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.SortListContract;
import com.veldato.idphoto.feature.contract.SortListRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 列表类
 */
public final class SortListPresenterFactory implements b_2<SortListPresenter> {
    private final a_2<SortListContract> modelProvider;
    private final a_2<SortListRepository> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Stores each provider in a final field without any check. A null provider fails only when
     * get() calls it.
     */
    public SortListPresenterFactory(a_2<SortListContract> modelProvider, a_2<SortListRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls the constructor with the same arguments in the same order.
     */
    public static SortListPresenterFactory create(a_2<SortListContract> modelProvider, a_2<SortListRepository> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SortListPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a separate SortListPresenter on every call and asks each provider for a value again.
     */
    @Override
    public SortListPresenter get() {
        // The first constructor argument is the SortListContract from modelProvider. The four
        // injected fields are set only after the constructor returns.
        SortListPresenter sortListPresenter = new SortListPresenter(modelProvider.get(), repositoryProvider.get());
        // These calls must stay after construction, since they assign fields on the new instance.
        SortListPresenterMembersInjector.injectRxErrorHandler(sortListPresenter, rxErrorHandlerProvider.get());
        SortListPresenterMembersInjector.injectApplication(sortListPresenter, applicationProvider.get());
        SortListPresenterMembersInjector.injectImageLoader(sortListPresenter, imageLoaderProvider.get());
        SortListPresenterMembersInjector.injectAppManager(sortListPresenter, appManagerProvider.get());
        return sortListPresenter;
    }
}
