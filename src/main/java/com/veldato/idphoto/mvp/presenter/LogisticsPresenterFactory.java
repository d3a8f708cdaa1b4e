package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.LogisticsModel;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a fresh LogisticsPresenter on every get() call from six held sources. Nothing is cached
 * here.
 */
public final class LogisticsPresenterFactory implements b_2<LogisticsPresenter> {
  private final a_2<LogisticsModel> modelProvider;

  /**
   * Holds the LogisticsView source despite its name. It feeds the constructor's second argument.
   */
  private final a_2<LogisticsView> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public LogisticsPresenterFactory(a_2<LogisticsModel> modelProvider,
      a_2<LogisticsView> repositoryProvider,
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
  public LogisticsPresenter get() {
    // The error handler, application, image loader and app manager are assigned only after this
    // constructor returns.
    LogisticsPresenter instance = new LogisticsPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters come from LogisticsPresenter_MembersInjector, with an underscore in the class
    // name.
    LogisticsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LogisticsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LogisticsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LogisticsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Arguments are stored unchecked.
   */
  public static LogisticsPresenterFactory create(a_2<LogisticsModel> modelProvider,
      a_2<LogisticsView> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new LogisticsPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
