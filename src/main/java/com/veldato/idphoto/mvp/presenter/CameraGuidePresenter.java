/*
 * Presenter that adds nothing to BasePresenter beyond holding four injected helpers and dropping
 * the error handler when destroyed.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.core.contract.CameraGuideModel;
import com.veldato.idphoto.core.contract.CameraGuideView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The shooting guide is static, so its presenter does nothing of its own.
 */
@ActivityScope
public class CameraGuidePresenter extends BasePresenter<CameraGuideModel, CameraGuideView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CameraGuidePresenter(CameraGuideModel model, CameraGuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the handler stays set while super.onDestroy executes
        // and is not held afterwards.
        this.errorHandler = null;
    }
}
