/*
 * View contract exposing the host Activity and accepting an ad View.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.view.View;
import com.jess.arms.mvp.IView;

public interface SplashView extends IView {
    Activity getHostActivity();
    void setAd(View v);
}
