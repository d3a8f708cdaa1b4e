/*
 * Handles phone-number registration: sendCode starts a 60-second resend countdown on the view's
 * send button and requests an SMS code, keeping the phone number and the code returned by the
 * server. submitRegister checks the form against those stored values before registerAccount sends
 * the phone number with an uppercase MD5 of the password. The countdown field is shared state:
 * sendCode only runs when it is 60, and startCountdown puts it back to 60 when it reaches zero.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.RegisterModel;
import com.veldato.idphoto.core.contract.RegisterView;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import com.veldato.idphoto.mvp.ui.activity.mine.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterModel, RegisterView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * Stays empty until a code response arrives, so before that submitRegister always asks to
     * fetch a code again.
     */
    private String sentPhone = ""; // 已发送验证码的手机号
    private String verifyCode = ""; // 注册验证码
    /**
     * The value 60 means no countdown is running; any other value blocks sendCode.
     */
    private int countdown = 60; // 验证码倒计时


    RegisterPresenter(RegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(TextView sendCodeTv) {
        // Decrements first, then checks a second later: starting from 60 the button shows 59, 58
        // and so on, and once the value reaches 0 the text resets and countdown returns to 60,
        // about 60 seconds after sendCode.
        countdown--;
        sendCodeTv.postDelayed(() -> {
            if (countdown <= 0) {
                sendCodeTv.setText(R.string.register_send_code);
                countdown = 60;
            } else {
                sendCodeTv.setText(String.format(mRootView.getActivity().getResources().getString(R.string.forget_re_send), countdown));
                startCountdown(sendCodeTv);
            }
        }, 1000);
    }


    /**
     * 获取手机验证码
     */
    public void sendCode(String phone) {
        Log.d(TAG, "sendCode: " + countdown);
        // Ignores taps while a countdown is running.
        if (countdown != 60) {
            return;
        }

        // The countdown starts before the request is made and runs whether or not the request
        // succeeds.
        mRootView.getSendCodeTv().setText(String.format(mRootView.getActivity().getResources().getString(R.string.forget_re_send), countdown));
        startCountdown(mRootView.getSendCodeTv());

        // Two retries, one second apart, before the error handler gets the failure.
        this.mModel.sendCode(CommonUtils.getAppId()
                ,phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SendCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(SendCodeBean data) {
                        // Phone and code are recorded only on a successful response; a new request
                        // for another number replaces both.
                        sentPhone = phone;
                        verifyCode = data.getYzm();
                    }
                });
    }



    /**
     * 确认注册
     */
    public void submitRegister(String username, String pwd, String code) {
        // Checks run in order and only the first failing one shows its message.
        if (CommonUtils.isEmpty(username)) { // 手机号
            ToastUtils.show("请输入手机号");
        } else if (CommonUtils.isEmpty(code)) { // 验证码
            ToastUtils.show("请输入验证码");
        } else if (!username.equals(sentPhone)) { // 发送的手机号是否与最后一次发送的一致
            ToastUtils.show("请重新获取验证码");
        } else if (!code.equals(verifyCode)) { // 验证码是否相等
            ToastUtils.show("验证码输入有误");
        } else if (CommonUtils.isEmpty(pwd) || pwd.length() < 8) { // 密码
            ToastUtils.show("请输入8位以上的密码");
        } else {
            registerAccount(username, pwd);
        }
    }

    /**
     * 注册账号
     */
    private void registerAccount(String username, String pwd) {
        // The password is sent as its MD5 hex in uppercase; requireNonNull throws if md5 returns
        // null.
        mModel.registerAccount(CommonUtils.getAppId(), username, Objects.requireNonNull(CommonUtils.md5(pwd)).toUpperCase())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp data) {
                        String state = data.getCreateState();
                        // On success the entered username and password go back to the calling
                        // screen in the result intent, the analytics profile is signed in, and the
                        // screen closes.
                        if ("SUCCESS".equals(data.getCreateState())) {
                            // 创建成功
                            Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
                            intent.putExtra("username", username);
                            intent.putExtra("pwd", pwd);
                            mRootView.getActivity().setResult(0, intent);
                            // 友盟统计，注册成功
                            MobclickAgent.onProfileSignIn(username);
                            mRootView.killMyself();
                        } else if ("Account Exist".equals(state)) {
                            ToastUtils.show("手机号已注册！请直接登录！");
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("注册失败,请重试！");
                        }
                    }
                });
    }
}
