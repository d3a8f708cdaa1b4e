/*
 * Presenter with no logic of its own: it passes the model and view to BasePresenter and keeps four
 * package-visible fields for injected helpers.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.core.contract.CameraModel;
import com.veldato.idphoto.core.contract.CameraView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The camera screen drives the camera itself; the presenter only holds the injected parts.
 */
@ActivityScope
public class CameraPresenter extends BasePresenter<CameraModel, CameraView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Public, so it can be constructed from outside this package.
     */
    public CameraPresenter(CameraModel model, CameraView rootView) {
        super(model, rootView);
    }
}
