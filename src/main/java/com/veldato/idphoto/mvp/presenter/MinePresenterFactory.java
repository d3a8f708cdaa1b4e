package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.MineModel;
import com.veldato.idphoto.feature.contract.MineView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
    private final a_2<MineModel> modelProvider;
    private final a_2<MineView> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Providers are kept in final fields as given. A null one is not caught until get() uses it.
     */
    public MinePresenterFactory(a_2<MineModel> modelProvider, a_2<MineView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static wrapper for the constructor. The argument order must stay the same as the
     * constructor's.
     */
    public static MinePresenterFactory create(a_2<MineModel> modelProvider, a_2<MineView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new MinePresenter on each call.
     */
    @Override
    public MinePresenter get() {
        // The second constructor argument is the MineView from repositoryProvider. The four values
        // injected below are set only after construction.
        MinePresenter minePresenter = new MinePresenter(modelProvider.get(), repositoryProvider.get());
        // This factory uses injectErrorHandler for the error handler. The remaining injections
        // follow in fixed order.
        MinePresenterMembersInjector.injectErrorHandler(minePresenter, rxErrorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(minePresenter, applicationProvider.get());
        MinePresenterMembersInjector.injectImageLoader(minePresenter, imageLoaderProvider.get());
        MinePresenterMembersInjector.injectAppManager(minePresenter, appManagerProvider.get());
        return minePresenter;
    }
}
