/*
 * Returns a newly built OrderDetailsPresenter from every get() call, using six providers stored at
 * construction. The model and view providers supply the two constructor arguments. The error
 * handler, application, image loader and app manager are then set through the static methods of
 * OrderDetailsPresenter_MembersInjector. No presenter is kept between calls, so any sharing of
 * instances has to be arranged by whoever holds this factory.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.OrderDetailsModel;
import com.veldato.idphoto.core.contract.OrderDetailsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  /**
   * Fetched on each get(); its OrderDetailsModel becomes the constructor's first argument.
   */
  private final Provider<OrderDetailsModel> modelProvider;

  private final Provider<OrderDetailsView> viewProvider;

  /**
   * Not a constructor argument; its value is written to the presenter after construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailsPresenter_Factory(Provider<OrderDetailsModel> modelProvider,
      Provider<OrderDetailsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the six providers as given, without checks; a null one fails only when get() first
    // calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // The model is fetched before the view, and both are needed before the presenter exists, so
    // this step must precede field injection.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    // The four setters write in a fixed order. A provider that throws midway ends get() without
    // returning the partly filled presenter.
    OrderDetailsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The caller takes ownership; the factory holds no reference, so a later get() builds another
    // presenter.
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(Provider<OrderDetailsModel> modelProvider,
      Provider<OrderDetailsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards its six arguments in declaration order to the constructor.
    return new OrderDetailsPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
