/*
 * Shows the registration screen, where the user enters a phone number, a verification code and a
 * password. Dagger supplies RegisterPresenter with this activity as its RegisterView, and
 * ButterKnife binds the views and the single click handler in onCreate. On each click,
 * onViewClicked reads all three inputs and then does one of these: checks the phone locally before
 * asking for a code, toggles password visibility, submits the raw fields, or opens the shared
 * agreement screen.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerRegisterComponent;
import com.veldato.idphoto.di.component.RegisterComponent;
import com.veldato.idphoto.app.utils.PhoneUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.RegisterView;
import com.veldato.idphoto.mvp.presenter.RegisterPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 注册
 */
@Route(path = "/mine/register")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.sendCodeTv)
    TextView sendCodeTv;
    @BindView(R.id.setPwdEt)
    EditText setPwdEt;
    @BindView(R.id.registerTv)
    TextView registerTv;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    @BindView(R.id.lookPwdIv)
    ImageView lookPwdIv;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one and this view, and inject then
        // fills the activity's injected members; the click handler skips presenter calls while the
        // presenter is still null.
        RegisterComponent.Builder builder = DaggerRegisterComponent.builder();
        builder.appComponent(appComponent);
        builder.registerView(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.register_title);
        // Selected means the password is readable, as the toggle below shows, so starting selected
        // makes the first tap mask the field.
        lookPwdIv.setSelected(true);
    }

    /**
     * Left empty, so progress requests from the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of handing it to the snackbar helper.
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

    @OnClick({R.id.toolbarBackIv, R.id.sendCodeTv, R.id.lookPwdIv, R.id.registerTv, R.id.agreementTv, R.id.privacyTv})
    public void onViewClicked(View view) {
        // These are read before the switch, so every click, even back, takes a snapshot of the
        // three fields.
        String tel = phoneEt.getText().toString();
        String pwd = setPwdEt.getText().toString();
        String code = codeEt.getText().toString();
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.sendCodeTv:
                // isEmpty short-circuits, so isPhoneNumber never receives an empty string; either
                // failure shows a toast and skips the presenter.
                if (TextUtils.isEmpty(tel) || !PhoneUtils.isPhoneNumber(tel)) {
                    ToastUtils.show(R.string.register_toast_tel_error);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.sendCode(tel);
                }
                break;
            case R.id.lookPwdIv:
                // Each tap flips the selected state, the icon and the transformation together, so
                // the icon always matches whether the text is masked.
                if (lookPwdIv.isSelected()) {
                    lookPwdIv.setSelected(false);
                    lookPwdIv.setImageResource(R.mipmap.eye);
                    setPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    lookPwdIv.setSelected(true);
                    lookPwdIv.setImageResource(R.mipmap.eyes);
                    setPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.registerTv:
                // No local checks happen here; phone, password and code reach the presenter
                // exactly as typed, including empty strings.
                if (mPresenter != null) {
                    mPresenter.submitRegister(tel, pwd, code);
                }
                break;
            case R.id.agreementTv: {
                // The agreement and privacy links open the same route; only the intoAgreement
                // extra differs, 0 here and 1 for the privacy link.
                Postcard postcard = ARouter.getInstance().build("/mine/agreement");
                postcard.withInt("intoAgreement", 0);
                postcard.navigation();
                break;
            }
            case R.id.privacyTv: {
                Postcard postcard = ARouter.getInstance().build("/mine/agreement");
                postcard.withInt("intoAgreement", 1);
                postcard.navigation();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Exposes the send-code label through the RegisterView contract, so code that holds only the
     * view interface can reach it.
     */
    @Override
    public TextView getSendCodeTv() {
        return sendCodeTv;
    }

}
