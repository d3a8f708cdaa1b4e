package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.ResetPwdModel;
import com.veldato.idphoto.feature.contract.ResetPwdView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码的工厂
 */
public final class ResetPwdPresenterFactory implements b_2<ResetPwdPresenter> {
    private final a_2<ResetPwdModel> modelProvider;//模型提供者
    private final a_2<ResetPwdView> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;//异常处理器提供者
    private final a_2<Application> applicationProvider;//application提供者
    private final a_2<ImageLoader> imageLoaderProvider;//图片加载器提供者
    private final a_2<AppManager> appManagerProvider;//应用程序管理者

    /**
     * Stores the six providers without checking them. A null provider only fails, with a
     * NullPointerException, when get() is called.
     */
    public ResetPwdPresenterFactory(a_2<ResetPwdModel> modelProvider, a_2<ResetPwdView> repositoryProvider,
                                    a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
                                    a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that forwards to the constructor unchanged. Keep its parameter order
     * identical to the constructor's.
     */
    public static ResetPwdPresenterFactory create(a_2<ResetPwdModel> modelProvider, a_2<ResetPwdView> repositoryProvider,
                                                  a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
                                                  a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new ResetPwdPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a new presenter on every call. This factory caches nothing.
     */
    @Override
    public ResetPwdPresenter get() {
        // Only the model and the view from repositoryProvider go through the constructor, so the
        // constructor cannot rely on the four fields injected below.
        ResetPwdPresenter resetPwdPresenter = new ResetPwdPresenter(modelProvider.get(), repositoryProvider.get());
        // Field injection runs right after construction and before the presenter is returned.
        ResetPwdPresenterMembersInjector.injectRxErrorHandler(resetPwdPresenter, rxErrorHandlerProvider.get());
        ResetPwdPresenterMembersInjector.injectApplication(resetPwdPresenter, applicationProvider.get());
        ResetPwdPresenterMembersInjector.injectImageLoader(resetPwdPresenter, imageLoaderProvider.get());
        ResetPwdPresenterMembersInjector.injectAppManager(resetPwdPresenter, appManagerProvider.get());
        return resetPwdPresenter;
    }
}
