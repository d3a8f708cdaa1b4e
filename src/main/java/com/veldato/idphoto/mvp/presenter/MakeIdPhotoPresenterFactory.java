package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.feature.contract.MakeIdPhotoModel;
import com.veldato.idphoto.feature.contract.MakeIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 制作证件照
 */
public final class MakeIdPhotoPresenterFactory implements b_2<MakeIdPhotoPresenter> {
    private final a_2<MakeIdPhotoModel> modelProvider;
    private final a_2<MakeIdPhotoView> repositoryProvider;
    private final a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    /**
     * Final fields hold the providers as passed. No null check is done, so a null provider
     * surfaces only inside get().
     */
    public MakeIdPhotoPresenterFactory(a_2<MakeIdPhotoModel> modelProvider, a_2<MakeIdPhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Thin static wrapper around the constructor. Keep the parameter order in step with it.
     */
    public static MakeIdPhotoPresenterFactory create(a_2<MakeIdPhotoModel> modelProvider, a_2<MakeIdPhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new MakeIdPhotoPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call constructs a separate MakeIdPhotoPresenter and pulls a value from every provider
     * again.
     */
    @Override
    public MakeIdPhotoPresenter get() {
        // The second constructor argument is the MakeIdPhotoView from repositoryProvider. The four
        // injected fields are not set by this factory until the constructor has returned.
        MakeIdPhotoPresenter makeIdPhotoPresenter = new MakeIdPhotoPresenter(modelProvider.get(), repositoryProvider.get());
        // Injected in this order, all before the presenter is returned.
        MakeIdPhotoPresenterMembersInjector.injectRxErrorHandler(makeIdPhotoPresenter, rxErrorHandlerProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectApplication(makeIdPhotoPresenter, applicationProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectImageLoader(makeIdPhotoPresenter, imageLoaderProvider.get());
        MakeIdPhotoPresenterMembersInjector.injectAppManager(makeIdPhotoPresenter, appManagerProvider.get());
        return makeIdPhotoPresenter;
    }
}
