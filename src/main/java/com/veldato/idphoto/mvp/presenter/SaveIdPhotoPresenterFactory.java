/*
 * Creates SaveIdPhotoPresenter objects for Dagger from six providers kept in final fields. get
 * builds the presenter from the model and view providers, then passes the error handler,
 * application, image loader and app manager to SaveIdPhotoPresenterMembersInjector, which stores
 * them in the presenter's fields. The factory holds no other state, so every get returns a new
 * presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.SaveIdPhotoModel;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 呈现者工厂
 */
public final class SaveIdPhotoPresenterFactory implements Factory<SaveIdPhotoPresenter> {
    /**
     * Set only in the constructor; each is asked once per get.
     */
    private final Provider<SaveIdPhotoModel> modelProvider;
    private final Provider<SaveIdPhotoView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references only; nothing is resolved here.
     */
    public SaveIdPhotoPresenterFactory(Provider<SaveIdPhotoModel> modelProvider, Provider<SaveIdPhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alternative to the constructor with identical parameters.
     */
    public static SaveIdPhotoPresenterFactory create(Provider<SaveIdPhotoModel> modelProvider, Provider<SaveIdPhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SaveIdPhotoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call constructs a new presenter; whether its dependencies are shared is decided by the
     * providers.
     */
    @Override
    public SaveIdPhotoPresenter get() {
        // Only the model and view reach the constructor, so it cannot use the four fields set
        // below; the model is fetched before the view.
        SaveIdPhotoPresenter saveIdPhotoPresenter = new SaveIdPhotoPresenter(modelProvider.get(), viewProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectRxErrorHandler(saveIdPhotoPresenter, rxErrorHandlerProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectApplication(saveIdPhotoPresenter, applicationProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectImageLoader(saveIdPhotoPresenter, imageLoaderProvider.get());
        SaveIdPhotoPresenterMembersInjector.injectAppManager(saveIdPhotoPresenter, appManagerProvider.get());
        return saveIdPhotoPresenter;
    }
}
