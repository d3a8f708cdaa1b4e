/*
 * Assigns the four late dependencies of AgreementPresenter by writing straight into its fields,
 * which must stay visible to this package for these writes to compile.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector {
  public static void injectRxErrorHandler(AgreementPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Overwrites any earlier value; nothing here validates the argument.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
