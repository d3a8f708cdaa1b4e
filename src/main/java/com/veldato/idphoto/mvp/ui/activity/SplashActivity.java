/*
 * Shows a full-screen splash. Its context is wrapped so that fontScale is fixed at 1, and initData
 * hands control to an injected presenter. The presenter is started once, in initData, and can put
 * an ad view into the bound flAd container through setAd. setupActivityComponent assigns
 * mPresenter through Dagger, and onCreate binds flAd with ButterKnife.
 */
package com.veldato.idphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.SplashComponent;
import com.veldato.idphoto.di.component.DaggerSplashComponent;
import com.veldato.idphoto.core.contract.SplashView;
import com.veldato.idphoto.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    // ignore the system font size setting
    private static Context withNormalFontScale(Context context){
        // Setting fontScale to 1 makes sp-sized text render at the default scale, whatever the
        // user's text size setting is. createConfigurationContext then returns a context that uses
        // this configuration.
        Configuration configuration=context.getResources().getConfiguration();
        configuration.fontScale=1;
        return context.createConfigurationContext(configuration);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Because the base context is wrapped before super, resource lookups in this activity use
        // the fixed scale.
        super.attachBaseContext(withNormalFontScale(newBase));
    }

    @BindView(R.id.fl_ad)
    FrameLayout flAd;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The full-screen flag hides the status bar while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If no presenter is injected, nothing is started.
        if (mPresenter != null) {
            mPresenter.start();

        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponent.Builder builder = DaggerSplashComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setAd needs flAd, so binding must run before the presenter delivers an ad.
        ButterKnife.bind(this);

    }

    @Override
    public void setAd(View v) {
        // Each call adds another child, and earlier ad views stay in the container.
        flAd.addView(v);
    }

}
