package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.BeautyModel;
import com.veldato.idphoto.core.contract.BeautyRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BeautyPresenter per get() call. Only the six sources are held.
 */
public final class BeautyPresenterFactory implements b_2<BeautyPresenter> {
  private final a_2<BeautyModel> modelProvider;

  private final a_2<BeautyRepository> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public BeautyPresenterFactory(a_2<BeautyModel> modelProvider,
      a_2<BeautyRepository> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BeautyPresenter get() {
    // The model and repository are constructor arguments. The other four fields are set after
    // construction, so the constructor sees them unset.
    BeautyPresenter instance = new BeautyPresenter(modelProvider.get(), repositoryProvider.get());
    // This setter class name carries an underscore, unlike the injector classes named in the other
    // factories here.
    BeautyPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Sources are stored as passed.
   */
  public static BeautyPresenterFactory create(a_2<BeautyModel> modelProvider,
      a_2<BeautyRepository> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new BeautyPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
