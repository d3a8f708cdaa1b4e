package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.AboutUsModel;
import com.veldato.idphoto.core.contract.AboutUsRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh AboutUsPresenter per get() call. The factory holds the six sources but never the
 * presenter.
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a_2<AboutUsModel> modelProvider;

  private final a_2<AboutUsRepository> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(a_2<AboutUsModel> modelProvider,
      a_2<AboutUsRepository> repositoryProvider,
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
  public AboutUsPresenter get() {
    // Only the model and repository reach the constructor. The error handler, application, image
    // loader and app manager are set after it returns, so code in the constructor sees them unset.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), repositoryProvider.get());
    AboutUsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It stores the sources unchanged.
   */
  public static AboutUsPresenterFactory create(a_2<AboutUsModel> modelProvider,
      a_2<AboutUsRepository> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
