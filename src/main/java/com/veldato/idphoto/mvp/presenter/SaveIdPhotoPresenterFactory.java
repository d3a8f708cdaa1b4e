package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.SaveIdPhotoModel;
import com.veldato.idphoto.feature.contract.SaveIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 呈现者工厂
 */
public final class SaveIdPhotoPresenterFactory implements b_2<SaveIdPhotoPresenter> {
    private final a_2<SaveIdPhotoModel> modelProvider;
    private final a_2<SaveIdPhotoView> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Stores each provider in a final field. Nothing is validated, so a null provider only shows
     * up as a NullPointerException during get().
     */
    public SaveIdPhotoPresenterFactory(a_2<SaveIdPhotoModel> modelProvider, a_2<SaveIdPhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor. It passes every provider through in the same order.
     */
    public static SaveIdPhotoPresenterFactory create(a_2<SaveIdPhotoModel> modelProvider, a_2<SaveIdPhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new SaveIdPhotoPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a newly built SaveIdPhotoPresenter each time. Every provider's get() is called once
     * per call.
     */
    @Override
    public SaveIdPhotoPresenter get() {
        // Model and view are constructor inputs. The four remaining dependencies are assigned
        // afterwards, so the constructor cannot depend on them.
        SaveIdPhotoPresenter saveIdPhotoPresenter = new SaveIdPhotoPresenter(modelProvider.get(), repositoryProvider.get());
        // Injection happens in this fixed order before the presenter leaves the factory.
        SaveIdPhotoPresenterMembersInjector.injectRxErrorHandler(saveIdPhotoPresenter, rxErrorHandlerProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectApplication(saveIdPhotoPresenter, applicationProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectImageLoader(saveIdPhotoPresenter, imageLoaderProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectAppManager(saveIdPhotoPresenter, appManagerProvider.get());
        return saveIdPhotoPresenter;
    }
}
