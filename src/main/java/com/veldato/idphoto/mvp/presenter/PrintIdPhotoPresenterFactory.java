package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.PrintIdPhotoModel;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new PrintIdPhotoPresenter on every get() call from six held sources. No presenter is
 * kept between calls.
 */
public final class PrintIdPhotoPresenterFactory implements b_2<PrintIdPhotoPresenter> {
  private final a_2<PrintIdPhotoModel> modelProvider;

  /**
   * Holds the PrintIdPhotoView source, whatever its name says. It is the second constructor
   * argument.
   */
  private final a_2<PrintIdPhotoView> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PrintIdPhotoPresenterFactory(a_2<PrintIdPhotoModel> modelProvider,
      a_2<PrintIdPhotoView> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrintIdPhotoPresenter get() {
    // The constructor runs first, then four field setters. The constructor therefore runs before
    // the error handler, application, image loader and app manager are set.
    PrintIdPhotoPresenter instance = new PrintIdPhotoPresenter(modelProvider.get(), repositoryProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PrintIdPhotoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. No argument is checked.
   */
  public static PrintIdPhotoPresenterFactory create(a_2<PrintIdPhotoModel> modelProvider,
      a_2<PrintIdPhotoView> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new PrintIdPhotoPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
