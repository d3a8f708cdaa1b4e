/*
 * Builds SortListPresenter objects for Dagger. The constructor stores six providers. get calls the
 * model provider and then the view provider to construct the presenter, then hands the error
 * handler, application, image loader and app manager to SortListPresenterMembersInjector, using
 * its injectErrorHandler method for the first. Every get call makes a separate presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.SortListModel;
import com.veldato.idphoto.core.contract.SortListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 列表类
 */
public final class SortListPresenterFactory implements Factory<SortListPresenter> {
    /**
     * All six are final, set once by the constructor and read only in get.
     */
    private final Provider<SortListModel> modelProvider;
    private final Provider<SortListView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers without calling them.
     */
    public SortListPresenterFactory(Provider<SortListModel> modelProvider, Provider<SortListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new factory over the given providers, in the same order as the constructor.
     */
    public static SortListPresenterFactory create(Provider<SortListModel> modelProvider, Provider<SortListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SortListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SortListPresenter get() {
        // The first constructor argument is the SortListModel from modelProvider. The four
        // injected fields are set only after the constructor returns.
        SortListPresenter sortListPresenter = new SortListPresenter(modelProvider.get(), viewProvider.get());
        // These four run in order; if one provider throws, the later ones are skipped and get
        // propagates the exception.
        SortListPresenterMembersInjector.injectErrorHandler(sortListPresenter, rxErrorHandlerProvider.get());
        SortListPresenterMembersInjector.injectApplication(sortListPresenter, applicationProvider.get());
        SortListPresenterMembersInjector.injectImageLoader(sortListPresenter, imageLoaderProvider.get());
        SortListPresenterMembersInjector.injectAppManager(sortListPresenter, appManagerProvider.get());
        // The factory keeps no reference to the presenter, so each get hands out a distinct
        // object.
        return sortListPresenter;
    }
}
