/*
 * Builds MakeIdPhotoPresenter objects for Dagger. Six providers are stored by the constructor. get
 * calls the model provider and then the view provider for the constructor arguments, and
 * afterwards uses MakeIdPhotoPresenterMembersInjector to write the error handler, application,
 * image loader and app manager into the presenter. No state other than the providers is kept, so
 * each get returns a separate presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.MakeIdPhotoModel;
import com.veldato.idphoto.core.contract.MakeIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 制作证件照
 */
public final class MakeIdPhotoPresenterFactory implements Factory<MakeIdPhotoPresenter> {
    /**
     * Each provider is final and read exactly once per get.
     */
    private final Provider<MakeIdPhotoModel> modelProvider;
    private final Provider<MakeIdPhotoView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the six providers; nothing is fetched yet.
     */
    public MakeIdPhotoPresenterFactory(Provider<MakeIdPhotoModel> modelProvider, Provider<MakeIdPhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor; each call yields its own factory.
     */
    public static MakeIdPhotoPresenterFactory create(Provider<MakeIdPhotoModel> modelProvider, Provider<MakeIdPhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MakeIdPhotoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MakeIdPhotoPresenter get() {
        // The second constructor argument is the MakeIdPhotoView from viewProvider. The four
        // injected fields are not set by this factory until the constructor has returned.
        MakeIdPhotoPresenter makeIdPhotoPresenter = new MakeIdPhotoPresenter(modelProvider.get(), viewProvider.get());
        // These run in order, so if one provider throws, the later ones are never asked and get
        // returns nothing.
        MakeIdPhotoPresenterMembersInjector.injectRxErrorHandler(makeIdPhotoPresenter, rxErrorHandlerProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectApplication(makeIdPhotoPresenter, applicationProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectImageLoader(makeIdPhotoPresenter, imageLoaderProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectAppManager(makeIdPhotoPresenter, appManagerProvider.get());
        // The presenter is handed out fully injected, and this factory keeps no reference to it.
        return makeIdPhotoPresenter;
    }
}
