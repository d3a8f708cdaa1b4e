/*
 * Sets the four fields of a DetailsPresenter that are not passed to its constructor. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter.
 * DetailsPresenter_Factory reuses those setters with its own providers. Unlike some sibling
 * presenters, the error handler goes into a field named rxErrorHandler.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsPresenter_MembersInjector implements MembersInjector<DetailsPresenter> {
  /**
   * Source of the value assigned to the presenter's rxErrorHandler field on every injectMembers
   * call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(DetailsPresenter instance) {
    // Order is fixed: error handler, application, image loader, app manager. A provider that
    // throws leaves later fields unset and earlier ones already assigned.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectErrorHandler(DetailsPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment with no check, so a null handler is stored as given.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(DetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DetailsPresenter instance, AppManager appManager) {
    // Overwrites any previous AppManager on the presenter without touching its other fields.
    instance.appManager = appManager;
  }
}
