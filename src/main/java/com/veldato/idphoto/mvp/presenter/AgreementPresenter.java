/*
 * Presenter with no logic of its own: it only passes the model and view to BasePresenter and keeps
 * four package-visible fields for injected helpers.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.core.contract.AgreementModel;
import com.veldato.idphoto.core.contract.AgreementView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The screen shows a fixed text, so the presenter only holds what is injected.
 */
@ActivityScope
public class AgreementPresenter extends BasePresenter<AgreementModel, AgreementView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Package-private, so only code in this package can construct it.
     */
    AgreementPresenter(AgreementModel model, AgreementView rootView) {
        super(model, rootView);
    }
}
