/*
 * Builds PhotoPresenter objects for dagger. It keeps six providers and touches none until get().
 * Each get() call constructs the presenter from freshly requested model and view values, then
 * injects the error handler, application, image loader and app manager through
 * PhotoPresenterMembersInjector. Every call returns a separate presenter, since the factory stores
 * none.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.PhotoModel;
import com.veldato.idphoto.core.contract.PhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoPresenterFactory implements Factory<PhotoPresenter> {
  private final Provider<PhotoModel> modelProvider;

  /**
   * This field holds the PhotoView source, which becomes the presenter's second
   * constructor argument.
   */
  private final Provider<PhotoView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; no dependency is looked up when the factory is made.
   */
  public PhotoPresenterFactory(Provider<PhotoModel> modelProvider,
      Provider<PhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhotoPresenter get() {
    // The constructor receives just the model and view, so the four fields injected next are still
    // unset while it runs.
    PhotoPresenter instance = new PhotoPresenter(modelProvider.get(), viewProvider.get());
    // These run in a fixed order, each calling its provider once; if one throws, get() fails and
    // the partly injected presenter is discarded.
    PhotoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhotoPresenterFactory create(Provider<PhotoModel> modelProvider,
      Provider<PhotoView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
