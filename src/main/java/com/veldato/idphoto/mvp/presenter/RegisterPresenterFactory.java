/*
 * Supplies RegisterPresenter objects to dagger, storing six providers and calling none of them
 * before get(). On each get() the model and view are resolved for the presenter's constructor. The
 * remaining four dependencies are then resolved and handed to RegisterPresenterMembersInjector,
 * which writes them into the presenter's fields. The factory caches nothing, so each call produces
 * a separate presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.RegisterModel;
import com.veldato.idphoto.core.contract.RegisterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<RegisterModel> modelProvider;

  /**
   * Holds the RegisterView source. It is the constructor's second argument.
   */
  private final Provider<RegisterView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers as given, without looking anything up.
   */
  public RegisterPresenterFactory(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The model is resolved before the view, and both before the four injected fields, which
    // remain unset while the constructor runs.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is fixed here; an exception from any provider propagates out of get() and
    // the partly set presenter is never returned.
    RegisterPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterPresenterFactory create(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
