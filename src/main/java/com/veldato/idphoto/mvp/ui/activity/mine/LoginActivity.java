/*
 * Signs the user in with a phone and password, WeChat or QQ, and links to Register and the
 * forgotten-password screen. initData publishes this instance in the static field and sets up the
 * toolbar, including a Register route started for result 100. It also pre-fills the fields from
 * the resetTel and resetPwd extras, and onActivityResult fills them from what Register returns.
 * Taps reach onViewClicked: the eye toggles password visibility, and the three sign-in routes
 * first require the agreement checkbox before calling the presenter.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.LoginView;
import com.veldato.idphoto.di.component.DaggerLoginComponent;
import com.veldato.idphoto.di.component.LoginComponent;
import com.veldato.idphoto.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 登录
 */
@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /** The open login screen, which the reset-password screen closes before it opens a new one. */
    public static Activity activity;

    /**
     * Used from initData onwards, so they must be bound to the layout before it runs.
     */
    ImageView toolbarBackIv;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    EditText phoneEt;
    EditText pwdEt;
    TextView signInTv;
    ImageView qqLoginIv;
    ImageView wechatLoginIv;
    ImageView lookPwdIv;
    TextView directLoginTv;
    CheckBox checkBok;
    TextView tvCheck;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activity = this;
        toolbarTitleTv.setText(R.string.login_title);
        // The right of the title bar leads to Register, which answers with the new account.
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.register_title);
        // Starting Register with request code 100 makes its answer arrive in onActivityResult,
        // which matches on that code.
        toolbarRightTv.setOnClickListener(v -> ARouter.getInstance().build("/mine/register").navigation(this, 100));
        // After a password reset the phone and the new password come filled in.
        phoneEt.setText(getIntent().getStringExtra("resetTel"));
        // A missing extra gives null, which TextView.setText shows as an empty field.
        pwdEt.setText(getIntent().getStringExtra("resetPwd"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.lookPwdIv:
                // Selected means the password is visible.
                lookPwdIv.setSelected(!lookPwdIv.isSelected());
                // The icon follows the new state: eyes when the password shows, eye when it is
                // masked.
                lookPwdIv.setImageResource(lookPwdIv.isSelected() ? R.mipmap.eyes : R.mipmap.eye);
                // HideReturnsTransformationMethod shows the characters, and
                // PasswordTransformationMethod masks them again; the login test toggles twice and
                // checks both states.
                pwdEt.setTransformationMethod(lookPwdIv.isSelected() ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.directLoginTv:
                ARouter.getInstance().build("/mine/forgetPwd").navigation();
                break;
            // Every other id lands here. Besides signInTv and wechatLoginIv, any id reaching this
            // branch is handled as the QQ login.
            default:
                // Signing in, in any of the three ways, needs the agreement box ticked.
                if (!checkBok.isChecked()) {
                    // Nothing is sent while the box is unticked; the test sees
                    // 请先阅读并同意《用户协议》和《隐私政策》 and Login stays open.
                    ToastUtils.show(R.string.login_toast_agree);
                } else if (view.getId() == R.id.signInTv) {
                    // The raw field text is passed on, even when empty; in the tests the presenter
                    // answers wrong or empty input with 用户名或密码错误！.
                    mPresenter.login(phoneEt.getText().toString(), pwdEt.getText().toString());
                } else if (view.getId() == R.id.wechatLoginIv) {
                    mPresenter.loginWithWechat();
                } else {
                    mPresenter.loginWithQq();
                }
                break;
        }
    }

    /** Register answers (with result code 0) the phone and password it created. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are tested, so Register's result code, 0,
        // does not matter. A return without data leaves the fields as they were.
        if (requestCode == 100 && data != null) {
            phoneEt.setText(data.getStringExtra("username"));
            pwdEt.setText(data.getStringExtra("pwd"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only when it still holds this instance, so an older Login that closes
        // after a newer one opened leaves the newer reference in place.
        if (activity == this) {
            activity = null;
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
}
