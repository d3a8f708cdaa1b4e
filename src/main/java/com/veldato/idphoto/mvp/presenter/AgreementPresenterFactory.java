package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.veldato.idphoto.core.contract.AgreementModel;
import com.veldato.idphoto.core.contract.AgreementRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a fresh AgreementPresenter from every get() call. The six sources are held, the
 * presenter is not.
 */
public final class AgreementPresenterFactory implements b_2<AgreementPresenter> {
  private final a_2<AgreementModel> modelProvider;

  private final a_2<AgreementRepository> repositoryProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AgreementPresenterFactory(a_2<AgreementModel> modelProvider,
      a_2<AgreementRepository> repositoryProvider,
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
  public AgreementPresenter get() {
    // The model and repository go to the constructor. The remaining four fields are assigned only
    // after it returns, so the constructor sees them unset.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), repositoryProvider.get());
    AgreementPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It stores the sources without checks.
   */
  public static AgreementPresenterFactory create(a_2<AgreementModel> modelProvider,
      a_2<AgreementRepository> repositoryProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
