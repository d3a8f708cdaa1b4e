/*
 * Sets the four post-construction dependencies of ForgetPwdPresenter by direct field writes;
 * ForgetPwdPresenterFactory calls these right after the presenter's constructor returns.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterMembersInjector {
  public static void injectMErrorHandler(ForgetPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain assignment: it accepts whatever is passed and replaces any handler set earlier.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ForgetPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ForgetPwdPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ForgetPwdPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
