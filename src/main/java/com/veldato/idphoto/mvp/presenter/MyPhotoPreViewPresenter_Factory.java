/*
 * Produces a new MyPhotoPreViewPresenter on every get() from six stored providers. The
 * MyPhotoPreViewModel and MyPhotoPreView values are given to the constructor. The other four
 * dependencies are then written through MyPhotoPreViewPresenter_MembersInjector's static setters:
 * error handler, application, image loader and app manager, in that order. Since no instance is
 * retained, two get() calls produce two separate presenters, each holding whatever the providers
 * returned at the time.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.MyPhotoPreViewModel;
import com.veldato.idphoto.core.contract.MyPhotoPreView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPhotoPreViewPresenter_Factory implements Factory<MyPhotoPreViewPresenter> {
  /**
   * Must yield a MyPhotoPreViewModel, since its value becomes the presenter constructor's first
   * parameter.
   */
  private final Provider<MyPhotoPreViewModel> modelProvider;

  /**
   * Its value becomes the constructor's second argument, fetched right after the model.
   */
  private final Provider<MyPhotoPreView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPhotoPreViewPresenter_Factory(Provider<MyPhotoPreViewModel> modelProvider,
      Provider<MyPhotoPreView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only assigns references; all providers stay unused until get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPhotoPreViewPresenter get() {
    // Both constructor arguments are resolved here, model first. The four setters below depend on
    // this object already existing.
    MyPhotoPreViewPresenter instance = new MyPhotoPreViewPresenter(modelProvider.get(), viewProvider.get());
    // Each setter call queries its provider at this point. A throwing provider stops get() with
    // earlier fields already set on an instance that is never returned.
    MyPhotoPreViewPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyPhotoPreViewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyPhotoPreViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPhotoPreViewPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The fully injected presenter is handed back and not cached, so its lifetime is up to the
    // caller.
    return instance;
  }

  public static MyPhotoPreViewPresenter_Factory create(
      Provider<MyPhotoPreViewModel> modelProvider, Provider<MyPhotoPreView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // A named static path to the constructor that forwards the six providers unchanged.
    return new MyPhotoPreViewPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
