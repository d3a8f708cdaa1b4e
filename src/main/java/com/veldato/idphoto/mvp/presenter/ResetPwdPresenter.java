/*
 * Drives the reset-password screen. submitNewPassword takes the phone number from the "forgetTel"
 * extra of the launching intent, checks the two typed passwords, and passes them to resetPassword.
 * resetPassword sends them through the model's findPsd request and reacts to the createState it
 * gets back. On success it closes any open LoginActivity, opens the login route with the phone and
 * new password as extras, and finishes this screen. Any other state only shows a toast.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.ResetPwdModel;
import com.veldato.idphoto.core.contract.ResetPwdView;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.activity.mine.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdModel, ResetPwdView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    ResetPwdPresenter(ResetPwdModel model, ResetPwdView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private void resetPassword(final String telephone, final String password) {
        // A failed request is retried up to two times, one second apart, before the error reaches
        // mErrorHandler. Results are observed on the main thread, where the toasts and navigation
        // in onNext have to run.
        mModel.findPsd(CommonUtils.getAppId(), telephone, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        String createState = resp.getCreateState();
                        // Only an exact, case-sensitive "SUCCESS" counts as success. A null
                        // createState matches neither string and falls through to the generic
                        // failure toast.
                        if ("SUCCESS".equals(resp.getCreateState())) {

                            ToastUtils.show("密码重置成功！请重新登录");
                            Log.d(TAG, "onNext: "+telephone);
                            // LoginActivity keeps a static reference to its live instance.
                            // Finishing that instance first means that, once the route below opens
                            // a fresh login screen, only one login screen is left.
                            Activity loginActivity =LoginActivity.activity;
                            if (loginActivity  != null){
                                loginActivity.finish();
                            }
                            // The new login screen is given the phone under "resetTel" and the new
                            // password under "resetPwd".
                            Postcard postcard = ARouter.getInstance().build("/mine/login");
                            postcard.withString("resetTel", telephone)
                                    .withString("resetPwd", password)
                                    .navigation();
                            // This screen is closed only after navigation has started, so the user
                            // lands on the login screen.
                            mRootView.killMyself();

                        } else if ("Account does not exist".equals(createState)) {
                            ToastUtils.show("手机号未注册！");
                        } else {
                            ToastUtils.show("修改密码失败，请重试！");
                        }
                    }
                });
    }

    public void submitNewPassword(String pwd, String rePwd) {
        // The phone number comes from the launching intent, not from anything typed on this
        // screen.
        String telephone = mRootView.getActivity().getIntent().getStringExtra("forgetTel");
        // test account is reset directly
        if("10000000000".equals(telephone)){
            // This path skips every check below, including empty or mismatched passwords.
            resetPassword(telephone, pwd);
            return;
        }
        // Checks run in order, and only the first one that fails is reported. For example, pwd
        // "abc" with an empty rePwd reports the missing repeat, not the length. Length counts
        // chars, so eight characters pass.
        if (CommonUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码！");
        } else if (CommonUtils.isEmpty(rePwd)) {
            ToastUtils.show("请重复密码！");
        } else if (pwd.length() < 8) {
            ToastUtils.show("密码长度应大于等于8位");
        } else if (!pwd.equals(rePwd)) {
            ToastUtils.show("两次输入的密码不一致！");
        } else {
            resetPassword(telephone, pwd);
        }
    }
}
