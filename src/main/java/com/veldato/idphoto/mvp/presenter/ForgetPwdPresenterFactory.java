/*
 * Produces ForgetPwdPresenter instances for dagger, holding six providers and calling none of them
 * until get(). In get() the model and view are resolved and passed to the presenter's constructor.
 * The error handler, application, image loader and app manager are then resolved one at a time and
 * handed to ForgetPwdPresenterMembersInjector, whose methods write them into the presenter's
 * fields. Each get() returns a newly constructed presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.ForgetPwdModel;
import com.veldato.idphoto.core.contract.ForgetPwdView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdModel> modelProvider;

  private final Provider<ForgetPwdView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given, with no lookup and no validation at this point.
   */
  public ForgetPwdPresenterFactory(Provider<ForgetPwdModel> modelProvider,
      Provider<ForgetPwdView> viewProvider,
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
  public ForgetPwdPresenter get() {
    // The model and view go through the constructor. The other four are set afterwards, so
    // the constructor cannot rely on them being set.
    ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), viewProvider.get());
    // The four setter calls run in this fixed order after construction; if one provider throws,
    // the exception leaves get() and the presenter is not returned.
    ForgetPwdPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ForgetPwdPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ForgetPwdPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ForgetPwdPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor, taking the same arguments in the same
   * order.
   */
  public static ForgetPwdPresenterFactory create(Provider<ForgetPwdModel> modelProvider,
      Provider<ForgetPwdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
