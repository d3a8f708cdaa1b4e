/*
 * Shows the about screen: the toolbar title, a back icon that finishes the activity, and the app's
 * version name. The version name is read from the package manager and formatted into the
 * about_us_version string. The Dagger builder must have the app component and this view before
 * build, or injection fails.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.core.contract.AboutUsView;
import com.veldato.idphoto.di.component.AboutUsComponent;
import com.veldato.idphoto.di.component.DaggerAboutUsComponent;
import com.veldato.idphoto.mvp.presenter.AboutUsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 关于我们: the app's name, version and what it does.
 */
@Route(path = "/mine/aboutUs")
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The same steps as the chained builder in the other screens; build needs both the app
        // component and the view set first.
        AboutUsComponent.Builder builder = DaggerAboutUsComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.about_us_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> finish());
        // getPackageInfo declares NameNotFoundException; if anything in this chain throws,
        // versionTv keeps the text the layout gave it. With versionName 1.0 the label reads
        // 版本号：1.0, which the account test checks.
        try {
            ((TextView) findViewById(R.id.versionTv)).setText(getString(R.string.about_us_version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception ignored) {
            // the own package is always found
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
