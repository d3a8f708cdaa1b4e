/*
 * Writes four dependencies into a ResetPwdPresenter's m-prefixed fields (mErrorHandler,
 * mApplication, mImageLoader, mAppManager), one static method each, for ResetPwdPresenterFactory
 * to call after construction. Arguments are stored unchecked.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码的注入器
 */
public final class ResetPwdPresenterMembersInjector {

    /**
     * The method names drop the m prefix that the target fields use; the fields must be visible in
     * this package.
     */
    public static void injectRxErrorHandler(ResetPwdPresenter resetPwdPresenter, RxErrorHandler rxErrorHandler) {
        resetPwdPresenter.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ResetPwdPresenter resetPwdPresenter, Application application) {
        resetPwdPresenter.mApplication = application;
    }

    public static void injectImageLoader(ResetPwdPresenter resetPwdPresenter, ImageLoader imageLoader) {
        resetPwdPresenter.mImageLoader = imageLoader;
    }

    public static void injectAppManager(ResetPwdPresenter resetPwdPresenter, AppManager appManager) {
        resetPwdPresenter.mAppManager = appManager;
    }
}
