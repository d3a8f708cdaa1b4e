/*
 * Fills the four non-constructor fields of an existing DelAddressPresenter: error handler,
 * application, image loader and app manager. injectMembers pulls one value from each stored
 * provider and sends it through the matching static setter. DelAddressPresenter_Factory calls
 * those same setters directly with its own providers. The setters assign the presenter's fields
 * straight from this package, so those fields cannot be private.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DelAddressPresenter_MembersInjector implements MembersInjector<DelAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DelAddressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(DelAddressPresenter instance) {
    // Each provider is read once per call, so injecting the same presenter twice replaces all four
    // fields with new provider results.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectErrorHandler(DelAddressPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field assignment with no null check; passing null just leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DelAddressPresenter instance, Application application) {
    // Keeps the presenter's application field pointing at the given Application, overwriting any
    // earlier value.
    instance.application = application;
  }

  public static void injectImageLoader(DelAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DelAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
