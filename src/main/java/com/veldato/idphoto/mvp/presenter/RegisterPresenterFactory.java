package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.RegisterModel;
import com.veldato.idphoto.core.contract.RegisterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RegisterPresenter per get() call from six held sources. No presenter is kept
 * between calls.
 */
public final class RegisterPresenterFactory implements b_2<RegisterPresenter> {
  private final a_2<RegisterModel> modelProvider;

  /**
   * Holds the RegisterView source, not a repository. It is the constructor's second argument.
   */
  private final a_2<RegisterView> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public RegisterPresenterFactory(a_2<RegisterModel> modelProvider,
      a_2<RegisterView> repositoryProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public RegisterPresenter get() {
    // The four setters below run after construction, so the constructor must not depend on those
    // fields.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), repositoryProvider.get());
    RegisterPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Arguments are stored unchecked.
   */
  public static RegisterPresenterFactory create(a_2<RegisterModel> modelProvider,
      a_2<RegisterView> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
