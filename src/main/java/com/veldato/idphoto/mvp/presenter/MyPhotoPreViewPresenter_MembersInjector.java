/*
 * Sets the error handler, application, image loader and app manager fields of an already
 * constructed MyPhotoPreViewPresenter. injectMembers reads each of its four providers once and
 * passes the result to the matching static setter. MyPhotoPreViewPresenter_Factory calls the same
 * setters after construction. Because the setters assign the fields directly from this package,
 * those presenter fields cannot be private.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPhotoPreViewPresenter_MembersInjector implements MembersInjector<MyPhotoPreViewPresenter> {
  /**
   * Supplies the value written to the presenter's errorHandler field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPhotoPreViewPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(MyPhotoPreViewPresenter instance) {
    // Four provider reads per call, in a fixed order. Running injectMembers again on the same
    // presenter replaces all four fields.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectErrorHandler(MyPhotoPreViewPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check; whatever handler is passed is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyPhotoPreViewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyPhotoPreViewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyPhotoPreViewPresenter instance, AppManager appManager) {
    // Replaces only the app manager field; the other three are unaffected.
    instance.appManager = appManager;
  }
}
