/*
 * Creates a fresh DetailsPresenter whenever get() is called, using six providers captured by the
 * constructor. The DetailsModel and DetailsView values become constructor arguments. The error
 * handler, application, image loader and app manager are then set through
 * DetailsPresenter_MembersInjector's static methods. No instance is kept between calls, so any
 * sharing of presenters must come from whatever holds this factory.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.DetailsModel;
import com.veldato.idphoto.core.contract.DetailsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  /**
   * Queried once per get(); its result is the first constructor argument and must be a
   * DetailsModel.
   */
  private final Provider<DetailsModel> modelProvider;

  private final Provider<DetailsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailsPresenter_Factory(Provider<DetailsModel> modelProvider,
      Provider<DetailsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignment only; none of the providers is called until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Model and view are fetched in this order before the constructor runs; a failing model
    // provider stops get() before the view provider is asked.
    DetailsPresenter instance = new DetailsPresenter(modelProvider.get(), viewProvider.get());
    // This setter writes to the presenter's rxErrorHandler field, not a field named errorHandler
    // as on some sibling presenters.
    DetailsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter is not stored, so callers own it and a second get() does not return
    // it again.
    return instance;
  }

  public static DetailsPresenter_Factory create(Provider<DetailsModel> modelProvider,
      Provider<DetailsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that only forwards its six providers, in order, to the constructor.
    return new DetailsPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
