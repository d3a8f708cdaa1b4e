/*
 * Dependency-injected presenter pairing PhotoModel with PhotoView in an activity scope. It holds
 * injected helpers but adds no behaviour beyond construction and the base class teardown.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.PhotoModel;
import com.veldato.idphoto.core.contract.PhotoView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhotoPresenter extends BasePresenter<PhotoModel, PhotoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PhotoPresenter(PhotoModel model, PhotoView rootView) {
        super(model, rootView);
    }

    /**
     * Delegates to BasePresenter only; the injected fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
