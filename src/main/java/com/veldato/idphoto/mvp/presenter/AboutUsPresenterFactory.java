/*
 * Creates AboutUsPresenter objects for dagger from six providers held in final fields. The
 * constructor and the static create method only store those providers, so no dependency is
 * resolved until get() runs. Each get() call asks every provider once and hands the model and view
 * to the presenter's constructor. It passes the other four values through
 * AboutUsPresenterMembersInjector, which writes them into the presenter's fields. Every call
 * builds a new presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.AboutUsModel;
import com.veldato.idphoto.core.contract.AboutUsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  /**
   * Resolved first on each get(): Java evaluates constructor arguments left to right, so the model
   * is obtained before the view.
   */
  private final Provider<AboutUsModel> modelProvider;

  private final Provider<AboutUsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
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
  public AboutUsPresenter get() {
    // Only the model and view reach the constructor. The error handler, application, image
    // loader and app manager are set after it returns, so code in the constructor sees them unset.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    // The four injections happen in a fixed order: error handler, application, image loader, app
    // manager. If a provider throws partway, get() ends with that exception and the partly filled
    // presenter is never returned.
    AboutUsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor with the same argument order; each call returns a fresh
   * factory.
   */
  public static AboutUsPresenterFactory create(Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
