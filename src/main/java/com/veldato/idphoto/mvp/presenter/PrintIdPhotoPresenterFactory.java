/*
 * Creates PrintIdPhotoPresenter instances for dagger. The six providers passed in are kept as
 * final fields and first used in get(). That method resolves the model and view for the
 * presenter's constructor. It then resolves the error handler, application, image loader and app
 * manager and passes each through PrintIdPhotoPresenterMembersInjector into the presenter's
 * fields. A new presenter is made on every call.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.PrintIdPhotoModel;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintIdPhotoPresenterFactory implements Factory<PrintIdPhotoPresenter> {
  private final Provider<PrintIdPhotoModel> modelProvider;

  /**
   * View source; it is resolved right after the model, because Java evaluates the constructor
   * arguments left to right.
   */
  private final Provider<PrintIdPhotoView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrintIdPhotoPresenterFactory(Provider<PrintIdPhotoModel> modelProvider,
      Provider<PrintIdPhotoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrintIdPhotoPresenter get() {
    // Constructor first, fields after: the presenter's constructor runs with the four injected
    // fields still unset, and a provider that throws anywhere here stops get() with no presenter
    // returned.
    PrintIdPhotoPresenter instance = new PrintIdPhotoPresenter(modelProvider.get(), viewProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, with the same six arguments in the same order.
   */
  public static PrintIdPhotoPresenterFactory create(Provider<PrintIdPhotoModel> modelProvider,
      Provider<PrintIdPhotoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrintIdPhotoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
