/*
 * Supplies AgreementPresenter instances to dagger, keeping one provider per dependency and
 * deferring every lookup to get(). There the model and view providers feed the presenter's
 * constructor. The error handler, application, image loader and app manager providers feed
 * AgreementPresenterMembersInjector, which assigns them as fields. The factory keeps no instance
 * of its own, so each get() call yields a separate presenter. Whether the injected objects are
 * shared depends on the providers passed in.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.AgreementModel;
import com.veldato.idphoto.core.contract.AgreementView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final Provider<AgreementModel> modelProvider;

  private final Provider<AgreementView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here, so constructing the factory triggers
   * no dependency lookup.
   */
  public AgreementPresenterFactory(Provider<AgreementModel> modelProvider,
      Provider<AgreementView> viewProvider,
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
  public AgreementPresenter get() {
    // The model and view go to the constructor. The remaining four fields are assigned only
    // after it returns, so the constructor sees them unset.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction and runs in this order; an exception from any provider
    // aborts get() before the presenter is returned.
    AgreementPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly, argument for argument.
   */
  public static AgreementPresenterFactory create(Provider<AgreementModel> modelProvider,
      Provider<AgreementView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
