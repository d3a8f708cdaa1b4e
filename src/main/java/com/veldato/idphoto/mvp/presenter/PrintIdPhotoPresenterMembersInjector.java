/*
 * Writes PrintIdPhotoPresenter's four post-construction dependencies straight into its fields;
 * PrintIdPhotoPresenterFactory calls these only after the presenter's constructor has returned.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintIdPhotoPresenterMembersInjector {
  public static void injectMErrorHandler(PrintIdPhotoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Unconditional assignment, so any earlier handler is replaced and the argument is stored as
    // given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PrintIdPhotoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PrintIdPhotoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PrintIdPhotoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
