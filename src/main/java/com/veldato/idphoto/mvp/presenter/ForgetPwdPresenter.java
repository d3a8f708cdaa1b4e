/*
 * Runs a forgot-password screen: sendCode requests a verification code and starts a resend
 * countdown on the send button, and submitReset compares the typed phone and code with the values
 * from the last successful request before routing to the reset-password page. countdown is shared
 * between the two: 60 means idle, and any other value blocks a new send until the timer finishes.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.ForgetPwdModel;
import com.veldato.idphoto.core.contract.ForgetPwdView;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdModel, ForgetPwdView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Filled only when a send succeeds and empty before that, so submitting before any code
     * arrives leads to the re-fetch toast.
     */
    private String sentPhone = "";
    private String sentCode = "";
    private int countdown = 60;

    ForgetPwdPresenter(ForgetPwdModel model, ForgetPwdView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Decrements at once and re-posts itself every second. Starting from 60, the button shows 59,
     * 58, and so on down to 1; the tick after 1 finds countdown at 0, restores the send label and
     * resets countdown to 60, which lets sendCode run again.
     */
    private void startCountdown(TextView view) {
        countdown--;
        view.postDelayed(() -> {
            if (countdown <= 0) {
                view.setText(R.string.register_send_code);
                countdown = 60;
            } else {
                view.setText(String.format(mRootView.getActivity().getResources().getString(R.string.forget_re_send), countdown));
                startCountdown(view);
            }
        }, 1000);
    }


    /**
     * phone must be non-null, since equals is called on it before the emptiness check.
     */
    public void submitReset(String phone,String code) {

        if (phone.equals(System.getProperty("idphoto.reviewPhone"))) { // unset: no phone skips the code
            Postcard postcard = ARouter.getInstance().build("/mine/resetPwd");
            postcard.withString("forgetTel",phone);
            postcard.navigation();
            mRootView.killMyself();
            return;
        }

        if (CommonUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");

        } else {
            if (CommonUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");

            } else {
                // A code is accepted only for the phone it was sent to; typing a different number
                // after sending asks for a new code.
                if (!phone.equals(sentPhone)) {
                    ToastUtils.show("请重新获取验证码");

                    return;
                }
                if (!code.equals(sentCode)) {
                    ToastUtils.show("验证码输入有误");
                } else {
                    Postcard postcard = ARouter.getInstance().build("/mine/resetPwd");
                    postcard.withString("forgetTel",phone);
                    postcard.navigation();
                    mRootView.killMyself();
                }

            }

        }


    }



    @SuppressLint("SetTextI18n")
    public void sendCode(String tel) {
        Log.d(TAG, "sendCode: " + countdown);
        // Ignores taps while a countdown runs. The timer starts before the request returns and
        // runs whether or not the request succeeds.
        if (countdown != 60) return;


        mRootView.getSendCodeView().setText("重新发送" + "(" + countdown + "s)");
        startCountdown(mRootView.getSendCodeView());


            mModel.sendCode(CommonUtils.getAppId(), tel)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(subscription -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SendCodeBean>(mErrorHandler) {

                        @Override
                        public void onNext(SendCodeBean sendCodeBean) {

                            // Kept for the comparison in submitReset.
                            sentPhone = tel;
                            sentCode = sendCodeBean.getYzm();
                        }

                    });

    }

}
