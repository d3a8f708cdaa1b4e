/*
 * Collects a phone number and an SMS code for a password reset. initData keeps the three views and
 * sends the back, send-code and next taps to one handler. That handler either closes the screen,
 * checks the phone before asking the presenter to send a code, or hands the phone and code to
 * submitReset. The presenter can reach back through getActivity, getSendCodeView and killMyself.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.PhoneUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.ForgetPwdView;
import com.veldato.idphoto.di.component.DaggerForgetPwdComponent;
import com.veldato.idphoto.di.component.ForgetPwdComponent;
import com.veldato.idphoto.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 忘记密码: the phone and its SMS code, then on to reset the password.
 */
@Route(path = "/mine/forgetPwd")
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdView {
    /**
     * Assigned in initData, so they are null before it; onViewClicked and getSendCodeView depend
     * on initData having run.
     */
    EditText phoneEt;
    EditText codeEt;
    TextView sendCodeTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForgetPwdComponent.Builder builder = DaggerForgetPwdComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.forget_title);
        phoneEt = findViewById(R.id.phoneEt);
        codeEt = findViewById(R.id.codeEt);
        sendCodeTv = findViewById(R.id.sendCodeTv);
        // One listener serves all three ids; any other view given to the handler falls through the
        // switch and does nothing.
        for (int id : new int[]{R.id.toolbarBackIv, R.id.sendCodeTv, R.id.nextTv}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    private void onViewClicked(View view) {
        // Read on every click, including a back tap, where it is not needed.
        String tel = phoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.sendCodeTv:
                // The empty check runs first, so PhoneUtils is never given an empty string. Either
                // failure shows the same toast and no code is sent.
                if (TextUtils.isEmpty(tel) || !PhoneUtils.isPhoneNumber(tel)) {
                    ToastUtils.show(R.string.register_toast_tel_error);
                    return;
                }
                mPresenter.sendCode(tel);
                break;
            case R.id.nextTv:
                // The phone is not checked here: the raw text of both fields goes to the
                // presenter. The tests show it answering an empty phone with 请输入手机号 and a missing
                // code with 请输入验证码.
                mPresenter.submitReset(tel, codeEt.getText().toString());
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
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
    public TextView getSendCodeView() {
        // Returns the view kept in initData, so it is null if asked for before initData.
        return sendCodeTv;
    }
}
