/*
 * Runs the profile screen, where onViewClicked checks login before acting on a tap. Name, avatar,
 * exit and logoff taps judge login by the user field, which onResume reloads from AppPrefs after
 * asking the presenter to show user info. Order and address taps read AppPrefs directly. The
 * presenter shows the dialogs and picks and saves the avatar, and it gets the name and avatar
 * views through getUserNameView and getAvatarView. A picked avatar comes back through
 * onActivityResult and goes to the presenter's saveAvatar.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerMineComponent;
import com.veldato.idphoto.di.component.MineComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CacheUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MineView;
import com.veldato.idphoto.mvp.model.entity.UserBean;
import com.veldato.idphoto.mvp.presenter.MinePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Objects;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.myOrderLl)
    LinearLayout myOrderLl;
    @BindView(R.id.myPhotoLl)
    LinearLayout myPhotoLl;
    @BindView(R.id.myAddressLl)
    LinearLayout myAddressLl;
    @BindView(R.id.clearCacheLl)
    LinearLayout clearCacheLl;
    @BindView(R.id.aboutUsLl)
    LinearLayout aboutUsLl;
    @BindView(R.id.exitLl)
    LinearLayout exitLl;

    /**
     * Starts as a fresh UserBean, so the null checks have an object before onResume. After that it
     * comes from setUser or AppPrefs, and a null user or an empty id counts as logged out.
     */
    private UserBean user = new UserBean();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter into mPresenter; the presenter calls below are skipped while it is
        // null.
        MineComponent.Builder componentBuilder = DaggerMineComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.view(this);
        componentBuilder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.userNameTv, R.id.myOrderLl, R.id.myPhotoLl, R.id.myAddressLl, R.id.clearCacheLl, R.id.aboutUsLl, R.id.exitLl, R.id.avatarIv,R.id.logoffLl})
    public void onViewClicked(View view) {
        // A logged-out tap on the name or avatar opens the login route with no toast. Order and
        // address show a toast and then open login, while exit and logoff only show a toast.
        switch (view.getId()) {
            case R.id.userNameTv:
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    if (mPresenter != null) {
                        // showExitDialog gets true here and for exitLl and false for logoffLl,
                        // along with the host activity's decor view; requireNonNull throws if the
                        // fragment is detached.
                        mPresenter.showExitDialog(true, Objects.requireNonNull(getActivity()).getWindow().getDecorView());
                    }
                } else {
                    ARouter.getInstance().build("/mine/login").navigation();
                }
                break;
            case R.id.avatarIv:
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    if (mPresenter != null) {
                        mPresenter.pickAvatar();
                    }
                } else {
                    ARouter.getInstance().build("/mine/login").navigation();
                }
                break;
            case R.id.myOrderLl:
                // These two entries check AppPrefs at tap time rather than the user field, so they
                // see a login stored since the field was last set.
                if (AppPrefs.getUserBean() != null&&!TextUtils.isEmpty(AppPrefs.getUserBean().getId())) {
                    ARouter.getInstance().build("/order/myOrder").navigation();
                }else {
                    ToastUtils.show("请先登录！");
                    ARouter.getInstance().build("/mine/login").navigation();
                }
                break;
            case R.id.myPhotoLl:
                // Opens without any login check.
                ARouter.getInstance().build("/mine/myPhoto").navigation();
                break;
            case R.id.myAddressLl:
                if (AppPrefs.getUserBean() != null&&!TextUtils.isEmpty(AppPrefs.getUserBean().getId())) {
                    ARouter.getInstance().build("/order/myAddress").navigation();
                }else {
                    ToastUtils.show("请先登录！");
                    ARouter.getInstance().build("/mine/login").navigation();
                }
                break;
            case R.id.clearCacheLl:
                // getContext is overridden below to return the host activity, and requireNonNull
                // throws if it is missing; the success toast follows clearAll unconditionally.
                CacheUtils.clearAll(Objects.requireNonNull(getContext()));
                ToastUtils.show("清除缓存成功！");
                break;
            case R.id.aboutUsLl:
                ARouter.getInstance().build("/mine/aboutUs").navigation();
                break;
            case R.id.exitLl:
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    if (mPresenter != null) {
                        mPresenter.showExitDialog(true, Objects.requireNonNull(getActivity()).getWindow().getDecorView());
                    }
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.logoffLl:
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    if (mPresenter != null) {
                        mPresenter.showExitDialog(false, Objects.requireNonNull(getActivity()).getWindow().getDecorView());
                    }
                } else {
                    ToastUtils.show("请先登录！");
                }

                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public TextView getUserNameView() {
        return userNameTv;
    }

    @Override
    public ImageView getAvatarView() {
        return avatarIv;
    }

    @Override
    public void setUser(UserBean user) {
        // Whatever is set here is replaced on the next onResume by the user stored in AppPrefs.
        this.user = user;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PictureConfig.CHOOSE_REQUEST result is handled: the first item's
        // compressed path goes to saveAvatar, and a null or empty selection does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        if (mPresenter != null) {
                            mPresenter.saveAvatar(selectList.get(0).getCompressPath());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showUserInfo runs first and the field is reloaded from AppPrefs afterwards, so the login
        // checks use the stored user even if setUser ran during showUserInfo.
        if (mPresenter != null) {
            mPresenter.showUserInfo();
        }
        user = AppPrefs.getUserBean();
    }
}
