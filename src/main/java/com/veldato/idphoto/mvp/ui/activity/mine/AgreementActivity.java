/*
 * Shows one of two fixed texts, chosen by the intoAgreement int extra. The toolbar title and
 * contentTv both take their string resources from the same flag, so they always match each other.
 * The back icon finishes the screen.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.core.contract.AgreementView;
import com.veldato.idphoto.di.component.AgreementComponent;
import com.veldato.idphoto.di.component.DaggerAgreementComponent;
import com.veldato.idphoto.mvp.presenter.AgreementPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The user agreement (intoAgreement 0) or the privacy policy (1).
 */
@Route(path = "/mine/agreement")
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AgreementComponent.Builder builder = DaggerAgreementComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only exactly 1 means privacy. A missing extra defaults to 0 and shows the agreement, and
        // so do values such as 2 or -1.
        boolean privacy = getIntent().getIntExtra("intoAgreement", 0) == 1;
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.contentTv)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> finish());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
