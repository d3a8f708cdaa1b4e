/*
 * Writes four injected values directly into AboutUsPresenter fields that this package can reach;
 * AboutUsPresenterFactory calls these right after building the presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector {
  public static void injectRxErrorHandler(AboutUsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment with no check, so a later call replaces whatever handler was stored before.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
