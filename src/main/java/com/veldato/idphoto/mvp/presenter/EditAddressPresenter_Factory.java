/*
 * Builds one EditAddressPresenter per get() from six providers captured when the factory is made.
 * The model and view feed the presenter constructor. The error handler, application, image loader
 * and app manager follow through the four static inject methods of
 * EditAddressPresenter_MembersInjector, always in that order. Because nothing is cached, the
 * lifetime of each returned presenter is decided by the caller, and each get() pulls fresh values
 * from all six providers.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.EditAddressModel;
import com.veldato.idphoto.core.contract.EditAddressView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new EditAddressPresenter per get(). Its model provider is typed EditAddressModel,
 * which must match the presenter constructor's first parameter.
 */
public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  /**
   * Supplies the constructor's first argument; fetched again on every get().
   */
  private final Provider<EditAddressModel> modelProvider;

  private final Provider<EditAddressView> viewProvider;

  /**
   * Passed to EditAddressPresenter_MembersInjector.injectErrorHandler after construction rather
   * than to the constructor.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditAddressPresenter_Factory(Provider<EditAddressModel> modelProvider,
      Provider<EditAddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores references only; no provider is called during construction, so an invalid provider
    // goes unnoticed until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditAddressPresenter get() {
    // The model is fetched before the view. Both must be ready before the presenter exists, since
    // the constructor takes them directly.
    EditAddressPresenter instance = new EditAddressPresenter(modelProvider.get(), viewProvider.get());
    // Field injection can only happen after construction. Any presenter code that runs inside its
    // constructor would not yet see these four values.
    EditAddressPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    EditAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EditAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The caller receives sole ownership; the factory keeps no reference to the instance.
    return instance;
  }

  public static EditAddressPresenter_Factory create(
      Provider<EditAddressModel> modelProvider, Provider<EditAddressView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to new EditAddressPresenter_Factory with the same six providers in the same
    // order.
    return new EditAddressPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
