/*
 * Assigns the four post-construction fields of an OrderDetailsPresenter: error handler,
 * application, image loader and app manager. injectMembers takes one value from each of its
 * providers and passes it to the matching static setter. OrderDetailsPresenter_Factory uses those
 * setters with its own providers right after calling the presenter constructor. The setters write
 * the fields directly, so those fields must be visible from this package.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_MembersInjector implements MembersInjector<OrderDetailsPresenter> {
  /**
   * Source of the errorHandler field; queried afresh on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. Injecting twice
    // overwrites all four fields with new provider results.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectErrorHandler(OrderDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment; a null argument leaves the field null without any error here.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderDetailsPresenter instance, AppManager appManager) {
    // Replaces only the appManager field and leaves the other injected fields as they are.
    instance.appManager = appManager;
  }
}
