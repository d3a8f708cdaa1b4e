/*
 * Makes LogisticsPresenter instances for dagger from six stored providers. Construction of the
 * factory, directly or through create, only records the providers. Each get() call resolves every
 * provider once. The model and view go to the presenter's constructor, and the other four values
 * go through LogisticsPresenterMembersInjector into the presenter's fields. Nothing is cached
 * here, so each call yields a new presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.LogisticsModel;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsPresenterFactory implements Factory<LogisticsPresenter> {
  private final Provider<LogisticsModel> modelProvider;

  /**
   * Holds the LogisticsView source. It feeds the constructor's second argument.
   */
  private final Provider<LogisticsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LogisticsPresenterFactory(Provider<LogisticsModel> modelProvider,
      Provider<LogisticsView> viewProvider,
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
  public LogisticsPresenter get() {
    // Model before view, constructor before fields: the four injected fields are unset while the
    // constructor runs.
    LogisticsPresenter instance = new LogisticsPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager; an exception from
    // any provider ends get() without a returned presenter.
    LogisticsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LogisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LogisticsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LogisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static LogisticsPresenterFactory create(Provider<LogisticsModel> modelProvider,
      Provider<LogisticsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LogisticsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
