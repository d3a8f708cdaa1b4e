package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.ForgetPwdContract;
import com.veldato.idphoto.core.contract.ForgetPwdRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForgetPwdPresenter from six held sources. It keeps no presenter itself, so every get()
 * call yields a fresh instance.
 */
public final class ForgetPwdPresenterFactory implements b_2<ForgetPwdPresenter> {
  private final a_2<ForgetPwdContract> modelProvider;

  private final a_2<ForgetPwdRepository> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public ForgetPwdPresenterFactory(a_2<ForgetPwdContract> modelProvider,
      a_2<ForgetPwdRepository> repositoryProvider,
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
  public ForgetPwdPresenter get() {
    // The model and repository go through the constructor. The other four are set afterwards, so
    // the constructor cannot rely on them being set.
    ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), repositoryProvider.get());
    // The order of these setters is free, because each writes one distinct field and none reads
    // another.
    ForgetPwdPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ForgetPwdPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ForgetPwdPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ForgetPwdPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Arguments are stored as given, with no null check.
   */
  public static ForgetPwdPresenterFactory create(a_2<ForgetPwdContract> modelProvider,
      a_2<ForgetPwdRepository> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new ForgetPwdPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
