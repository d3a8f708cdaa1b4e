/*
 * Creates one OrderListPresenter for each get() call. The model and view providers are resolved
 * first and passed to the constructor. The error handler, application, image loader and app
 * manager are then set through the four static inject methods of
 * OrderListPresenter_MembersInjector, in that order. Nothing is memoized, so the factory keeps no
 * state beyond its six provider references, and every returned presenter belongs to the caller.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.OrderListModel;
import com.veldato.idphoto.core.contract.OrderListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new OrderListPresenter on each get() from six providers. The model provider is typed
 * OrderListModel.
 */
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListModel> modelProvider;

  /**
   * Supplies the second constructor argument and is fetched right after the model on every get().
   */
  private final Provider<OrderListView> viewProvider;

  /**
   * Its value is applied after construction through
   * OrderListPresenter_MembersInjector.injectErrorHandler.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderListPresenter_Factory(Provider<OrderListModel> modelProvider,
      Provider<OrderListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none of them is called until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderListPresenter get() {
    // The constructor receives the model and view at this point. The four injections below need
    // this instance, so the order cannot be reversed.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked for its value on the line that uses it. If one throws, get() ends and
    // the half-built presenter is discarded.
    OrderListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies set and is not tracked by the factory
    // afterwards.
    return instance;
  }

  public static OrderListPresenter_Factory create(Provider<OrderListModel> modelProvider,
      Provider<OrderListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that passes the six providers straight to the constructor in the same order.
    return new OrderListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
