/*
 * Shows the contact screen: a toolbar title, a back icon that finishes the activity, and a copy
 * button. A tap on the copy button is handed to the presenter's copyContact. The activity itself
 * only wires the clicks, which rely on Dagger having injected mPresenter in
 * setupActivityComponent.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldato.idphoto.R;
import com.veldato.idphoto.core.contract.ContactUsView;
import com.veldato.idphoto.di.component.DaggerContactUsComponent;
import com.veldato.idphoto.mvp.presenter.ContactUsPresenter;

/**
 * Customer service: the QQ number, which the button copies.
 */
@Route(path = "/mine/contactUs")
public class ContactUsActivity extends BaseActivity<ContactUsPresenter> implements ContactUsView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText("联系我们");
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> finish());
        // The lambda reads mPresenter when tapped, not when created, so it uses the presenter
        // injected before initData.
        findViewById(R.id.copyContactTv).setOnClickListener(v -> mPresenter.copyContact());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
