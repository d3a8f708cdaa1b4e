/*
 * Builds a new DelAddressPresenter on every get() call from six providers handed over once at
 * construction. The model and view are fetched first and passed to the presenter constructor. The
 * remaining four values are then written onto that object through the static setters of
 * DelAddressPresenter_MembersInjector. Nothing is cached here, so three calls to get() yield three
 * distinct presenters, each with its own freshly fetched dependencies.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.DelAddressModel;
import com.veldato.idphoto.core.contract.DelAddressView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DelAddressPresenter_Factory implements Factory<DelAddressPresenter> {
  /**
   * Read only inside get(), once per call, so every presenter receives whatever this provider
   * returns at that moment.
   */
  private final Provider<DelAddressModel> modelProvider;

  private final Provider<DelAddressView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DelAddressPresenter_Factory(Provider<DelAddressModel> modelProvider,
      Provider<DelAddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored without null checks, so a null provider only surfaces later as a
    // NullPointerException on the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DelAddressPresenter get() {
    // Constructor injection has to come first because the four setters below need an existing
    // object to write into.
    DelAddressPresenter instance = new DelAddressPresenter(modelProvider.get(), viewProvider.get());
    // Setters run in a fixed order: error handler, application, image loader, app manager. Each
    // provider is queried right here, so if one throws, no presenter is returned.
    DelAddressPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DelAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DelAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DelAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four fields are set by now, but code running inside the presenter constructor could not
    // have seen these values, since they are assigned only after it returns.
    return instance;
  }

  public static DelAddressPresenter_Factory create(Provider<DelAddressModel> modelProvider,
      Provider<DelAddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as calling the constructor directly, with the arguments passed in declaration
    // order.
    return new DelAddressPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
