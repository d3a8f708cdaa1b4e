/*
 * Handles sign-in, either by password through the model or by Wechat or QQ authorization through
 * ShareSDK, which ends in a register call. loginWithWechat and loginWithQq set loginType to 1 or 2
 * before authorizing. The shared platformListener then reads the platform's user id, name and
 * icon, and register sends loginType with them. Both paths save a UserBean through AppPrefs and
 * close the view on success.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.AppContextHolder;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.LoginModel;
import com.veldato.idphoto.core.contract.LoginView;
import com.veldato.idphoto.mvp.model.entity.LoginResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.UserBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    /**
     * Handed to both ErrorHandleSubscribers here and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * A single instance, filled and saved again on each successful login or registration.
     */
    private UserBean user = new UserBean();
    /**
     * 0 means no third-party login in progress, 1 Wechat, 2 QQ; error and cancel reset it to 0,
     * and register sends the current value.
     */
    private int loginType =0 ;
    public LoginPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The first call submits the policy grant to MobSDK and records compliance in AppPrefs, so
     * later calls skip that step. The activity is then handed to ShareSDK and authorization
     * starts, with results going to platformListener.
     */
    public void loginWithWechat() {
        if (!AppPrefs.isCompliance(AppContextHolder.getContext())) {
            MobSDK.submitPolicyGrantResult(true);
            AppPrefs.setCompliance(AppContextHolder.getContext(), true);
            
        }
        loginType = 1;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        wechat.authorize();
        wechat.setPlatformActionListener(platformListener);
    }


    /**
     * Same steps as loginWithWechat, with the QQ platform and loginType 2.
     */
    public void loginWithQq() {
        if (!AppPrefs.isCompliance(AppContextHolder.getContext())) {
            MobSDK.submitPolicyGrantResult(true);
            AppPrefs.setCompliance(AppContextHolder.getContext(), true);

        }
        loginType = 2;
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        qq.authorize();
        qq.setPlatformActionListener(platformListener);
    }

    /**
     * Shared by both platforms; loginType, set before authorization, tells register which one
     * succeeded.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            String id = platform.getDb().getUserId();
            String nickname = platform.getDb().getUserName();
            String icon = platform.getDb().getUserIcon();
            // A new random UUID serves as the password on each third-party login, so register's
            // hash differs every time; an "Account Exist" reply is still taken as a login.
            register(id,nickname,icon,UUID.randomUUID().toString());
            // Clears the platform's stored authorization after its user data has been read, so the
            // next login authorizes again.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }

        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.d(TAG, "onError: ");
            loginType = 0;
            // The toast is posted through runOnUiThread because it is shown from the SDK callback.
            mRootView.getActivity().runOnUiThread(() -> ToastUtils.show("登录失败,请重试！"));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            loginType = 0;
            Log.d("onCancel", "onCancel");
        }
    };

    /**
     * 登录接口
     */
    public void login(final String username, String password) {
        // Sends the app id, the username and the MD5 of the password. Only createState "SUCCESS"
        // logs in: the username becomes both id and name, the icon is cleared, the analytics
        // profile is signed in and the view closes. Any exception while handling the reply is
        // printed and dropped.
        RxUtils.applySchedulers(mRootView).apply(mModel.login(CommonUtils.getAppId(), username, CommonUtils.md5(password)))
                .subscribe(new ErrorHandleSubscriber<LoginResp>(errorHandler) {
                    @Override
                    public void onNext(LoginResp resp) {
                        try {
                            String createState = resp.getCreateState();
                            if ("SUCCESS".equals(createState)) {
                                //保存用户信息
                                user.setId(username);
                                user.setUserName(username);
                                user.setUserIcon(null);
                                AppPrefs.setUserBean(user);
                                ToastUtils.show("登录成功");

                                MobclickAgent.onProfileSignIn(username);

                                mRootView.killMyself();
                            } else {
                                ToastUtils.show("用户名或密码错误！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 注册接口
     * @param id          用户UID
     * @param nickName    用户昵称
     * @param icon        用户头像
     * @param password 密码
     */
    public void register(final String id, final String nickName, final String icon, String password) {
        // The password hash is upper-cased here, unlike in login. "SUCCESS" and "Account Exist"
        // both save the user and close the view and differ only in the toast; any other state
        // shows the failure toast.
        RxUtils.applySchedulers(mRootView).apply(mModel.registerAccount(CommonUtils.getAppId(), id, nickName,
                CommonUtils.md5(password).toUpperCase(), loginType))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        String createState = resp.getCreateState();
                        if ("SUCCESS".equals(resp.getCreateState())) {
                            //保存用户信息
                            user.setId(id);
                            user.setUserName(nickName);
                            user.setUserIcon(icon);
                            AppPrefs.setUserBean(user);
                            ToastUtils.show("注册并登录成功");
                            mRootView.killMyself();
                        } else if("Account Exist".equals(createState)){
                            //保存用户信息
                            user.setId(id);
                            user.setUserName(nickName);
                            user.setUserIcon(icon);
                            Log.d(TAG, "onNext: "+icon);
                            AppPrefs.setUserBean(user);
                            ToastUtils.show("登录成功");
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("登录失败,请重试！");
                        }
                    }
                });
    }







}
