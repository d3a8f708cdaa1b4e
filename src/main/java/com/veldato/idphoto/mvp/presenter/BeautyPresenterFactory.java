/*
 * Assembles BeautyPresenter objects on demand for dagger. Six providers are captured when the
 * factory is made, either through the public constructor or through create, and sit unused until
 * get(). A get() call pulls one value from each provider and constructs the presenter from the
 * model and view. It then routes the remaining four values through BeautyPresenterMembersInjector.
 * The result is a new presenter per call; the factory itself stores no presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.BeautyModel;
import com.veldato.idphoto.core.contract.BeautyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautyPresenterFactory implements Factory<BeautyPresenter> {
  /**
   * Model source; its value becomes the first constructor argument and is requested before the
   * view's.
   */
  private final Provider<BeautyModel> modelProvider;

  private final Provider<BeautyView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyPresenterFactory(Provider<BeautyModel> modelProvider,
      Provider<BeautyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BeautyPresenter get() {
    // The model and view are constructor arguments. The other four fields are set after
    // construction, so the constructor sees them unset.
    BeautyPresenter instance = new BeautyPresenter(modelProvider.get(), viewProvider.get());
    // Each injector call draws a value from its provider at this point, in the order error
    // handler, application, image loader, app manager; a throwing provider stops get() with no
    // presenter returned.
    BeautyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BeautyPresenterFactory create(Provider<BeautyModel> modelProvider,
      Provider<BeautyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BeautyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
