/*
 * Builds ResetPwdPresenter instances for Dagger. The constructor keeps six providers. get asks the
 * model provider and then the view provider for the constructor arguments, then sets the error
 * handler, application, image loader and app manager through ResetPwdPresenterMembersInjector.
 * Nothing besides the providers is stored, so each get returns a new presenter and calls each
 * provider once.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.ResetPwdModel;
import com.veldato.idphoto.core.contract.ResetPwdView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码的工厂
 */
public final class ResetPwdPresenterFactory implements Factory<ResetPwdPresenter> {
    private final Provider<ResetPwdModel> modelProvider;//模型提供者
    /**
     * Supplies the ResetPwdView passed as the presenter's second constructor argument.
     */
    private final Provider<ResetPwdView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;//异常处理器提供者
    private final Provider<Application> applicationProvider;//application提供者
    private final Provider<ImageLoader> imageLoaderProvider;//图片加载器提供者
    private final Provider<AppManager> appManagerProvider;//应用程序管理者

    /**
     * Only stores the providers; none of them is called here.
     */
    public ResetPwdPresenterFactory(Provider<ResetPwdModel> modelProvider, Provider<ResetPwdView> viewProvider,
                                    Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static route to the constructor with the same argument order, returning a new factory each
     * time.
     */
    public static ResetPwdPresenterFactory create(Provider<ResetPwdModel> modelProvider, Provider<ResetPwdView> viewProvider,
                                                  Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ResetPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ResetPwdPresenter get() {
        // Only the model and the view from viewProvider go through the constructor, so the
        // constructor cannot rely on the four fields injected below.
        ResetPwdPresenter resetPwdPresenter = new ResetPwdPresenter(modelProvider.get(), viewProvider.get());
        // Injection runs top to bottom; if any provider throws, get ends with that exception and
        // the partly filled presenter is lost.
        ResetPwdPresenterMembersInjector.injectRxErrorHandler(resetPwdPresenter, rxErrorHandlerProvider.get());
        ResetPwdPresenterMembersInjector.injectApplication(resetPwdPresenter, applicationProvider.get());
        ResetPwdPresenterMembersInjector.injectImageLoader(resetPwdPresenter, imageLoaderProvider.get());
        ResetPwdPresenterMembersInjector.injectAppManager(resetPwdPresenter, appManagerProvider.get());
        // The factory keeps no reference to the presenter it returns.
        return resetPwdPresenter;
    }
}
