/*
 * Supplies static setters that place PhotoPresenter's four late dependencies into its fields;
 * PhotoPresenterFactory calls them right after building the presenter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoPresenterMembersInjector {
  public static void injectErrorHandler(PhotoPresenter instance, RxErrorHandler errorHandler) {
    // No check is made, and a repeated call simply replaces the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
