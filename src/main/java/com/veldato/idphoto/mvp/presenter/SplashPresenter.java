/*
 * Holds the splash screen for 1.5 seconds, then starts MainActivity and closes itself. The timer
 * is bound to the view's lifecycle, so leaving the screen early cancels the switch.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.veldato.idphoto.core.contract.SplashModel;
import com.veldato.idphoto.core.contract.SplashView;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashModel, SplashView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(SplashModel model, SplashView rootView) {
        super(model, rootView);
    }

    /**
     * Shows the splash for a moment, then opens the main screen in its place.
     */
    public void start() {
        // The delay is counted on the main thread, so the view calls in the subscriber run where
        // UI work is allowed.
        Observable.timer(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(tick -> {
                    mRootView.launchActivity(new Intent(mRootView.getHostActivity(), MainActivity.class));
                    // Finishing after the launch takes the splash off the back stack, so going
                    // back from the main screen does not return to it.
                    mRootView.killMyself();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
