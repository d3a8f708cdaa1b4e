/*
 * Shows the password-reset screen, where the user types a new password twice and confirms. Dagger
 * supplies ResetPwdPresenter with this activity as its ResetPwdView, and ButterKnife binds the
 * views and the click handler in onCreate. The confirm click passes both fields to the presenter.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerResetPwdComponent;
import com.veldato.idphoto.di.component.ResetPwdComponent;
import com.veldato.idphoto.core.contract.ResetPwdView;
import com.veldato.idphoto.mvp.presenter.ResetPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 重置密码
 */
@Route(path = "/mine/resetPwd")
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.rePwdEt)
    EditText rePwdEt;
    @BindView(R.id.confirmTv)
    TextView confirmTv;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one and this view, and inject fills the
        // injected members; the confirm path skips the call while the presenter is null.
        ResetPwdComponent.Builder builder = DaggerResetPwdComponent.builder();
        builder.appComponent(appComponent);
        builder.resetPwdView(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.reset_title);
    }

    /**
     * Left empty, so progress requests from the presenter change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of passing it to the snackbar helper.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.toolbarBackIv, R.id.confirmTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.confirmTv:
                // Both strings go to the presenter as typed. No emptiness or equality check
                // happens here, so an empty or mismatched pair still reaches submitNewPassword.
                String pwd = pwdEt.getText().toString();
                String rePwd = rePwdEt.getText().toString();
                if (mPresenter != null) {
                    mPresenter.submitNewPassword(pwd, rePwd);
                }
                break;
            default:
                break;
        }
    }
}
