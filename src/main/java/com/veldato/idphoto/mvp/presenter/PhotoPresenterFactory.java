package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.PhotoModel;
import com.veldato.idphoto.core.contract.PhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PhotoPresenter on each get() call from the six held sources. Nothing is cached
 * here.
 */
public final class PhotoPresenterFactory implements b_2<PhotoPresenter> {
  private final a_2<PhotoModel> modelProvider;

  /**
   * Despite its name, this field holds the PhotoView source, which becomes the presenter's second
   * constructor argument.
   */
  private final a_2<PhotoView> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PhotoPresenterFactory(a_2<PhotoModel> modelProvider,
      a_2<PhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhotoPresenter get() {
    // Constructor arguments come first. The four field setters below run only after construction,
    // so the constructor sees those fields unset.
    PhotoPresenter instance = new PhotoPresenter(modelProvider.get(), repositoryProvider.get());
    PhotoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. Sources are stored as given, with no null check.
   */
  public static PhotoPresenterFactory create(a_2<PhotoModel> modelProvider,
      a_2<PhotoView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new PhotoPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
