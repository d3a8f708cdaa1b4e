/*
 * Runs the profile tab: it shows the stored user's name and avatar, picks a new avatar from the
 * gallery after a storage permission prompt, and handles logout and account deletion through one
 * confirm popup. The user record lives in AppPrefs and is mirrored in the user field, and every
 * change writes it back there. Logout is local only. Account deletion calls the model first and
 * clears local state only on success. Both successful paths end in clearLoginState, which also
 * closes the popup, so showExitDialog must have created that popup.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.permission.PermissionRequester;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ImageEngineFactory;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MineModel;
import com.veldato.idphoto.core.contract.MineView;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.UserBean;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.veldato.idphoto.mvp.ui.widget.CircleTransform;
import com.hjq.permissions.Permission;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MinePresenter extends BasePresenter<MineModel, MineView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set by showExitDialog. The listeners and clearLoginState dismiss it, so they rely on it
     * being non-null.
     */
    private BannerPopup exitDialog;
    /**
     * Replaced whenever the stored record is read or cleared.
     */
    private UserBean user = new UserBean();


    MinePresenter(MineModel model, MineView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Loads the plain default_avatar without the transform that showUserInfo applies. It stores a
     * record with a null id, name and icon, which showUserInfo then reads as logged out because
     * the id is empty. It calls setUser so the view holds the same empty record.
     */
    private void clearLoginState() {

        Glide.with(mRootView.getContext())
                .load(R.mipmap.default_avatar)
                .into(mRootView.getAvatarView());

        mRootView.getUserNameView().setText("点击登录/注册");

        user = new UserBean();
        user.setId(null);
        user.setUserName(null);
        user.setUserIcon(null);
        AppPrefs.setUserBean(user);

        ToastUtils.show("您已退出登录");
        mRootView.setUser(user);
        exitDialog.dismiss();
    }

    /**
     * 从相册
     */
    public void pickAvatar() {

        // The picker opens only in the callback, after storage permission is granted. The chosen
        // image comes back to the host with request code 188, so its result handler must match
        // that value.
        PermissionRequester.request(mRootView.getContext(), Permission.Group.STORAGE, "是否同意我们获取文件读写权限，" +
                "用于接下来进行文件的保存和读取。", () -> {
            PictureSelector.create(mRootView.getContext())
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_white_style)// 主题样式设置
                    .loadImageEngine(ImageEngineFactory.getEngine())
                    .compress(true)// 是否压缩 true or false
                    .imageSpanCount(3)// 每行显示个数
                    .maxSelectNum(1)// 最大图片选择数量
                    .isCamera(false)// 是否显示拍照按钮
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .forResult(PictureConfig.CHOOSE_REQUEST);// 设置作为startActivityForResult(requestCode)的请求标识符
        }); // 存储+读写权限

    }

    /**
     * 展示用户信息（用户、头像）
     */
    public void showUserInfo() {

        // A null record or an empty id counts as logged out. That branch only sets the sign-in
        // text and leaves the current avatar unchanged.
        user = AppPrefs.getUserBean();

        if (user == null || TextUtils.isEmpty(user.getId())) {//未登录
            mRootView.getUserNameView().setText(R.string.mine_sign_in);
        }
        else {
            mRootView.getUserNameView().setText(user.getUserName());

            if (!TextUtils.isEmpty(user.getUserIcon())) {
                // Memory and disk caches are skipped, so an icon that saveAvatar rewrites at the
                // same path is read again rather than served from cache.
                Glide.with(mRootView.getContext())
                        .load(user.getUserIcon())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CircleTransform(mRootView.getContext(), 100))
                        .into(mRootView.getAvatarView());

            }
            else {
                // A logged-in user with no icon falls back to default_avatar2, a different
                // resource from the one set on logout.
                Glide.with(mRootView.getContext())
                        .load(R.mipmap.default_avatar2)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CircleTransform(mRootView.getContext(), 100))
                        .into(mRootView.getAvatarView());
            }

        }
    }

    /**
     * Takes the path of the picked image. The copy at AVATAR_PATH, not the picked file, is what
     * gets stored and loaded, and each later pick overwrites it.
     */
    public void saveAvatar(String path) {

        FileUtils.createDir(AppConstants.AVATAR_DIR);
        FileUtils.copyFile(path, AppConstants.AVATAR_PATH);//保存到本地缓存目录中

        // Reads the stored record again rather than using the field, then writes it back with only
        // the icon changed.
        user = AppPrefs.getUserBean();
        user.setUserIcon(AppConstants.AVATAR_PATH);//设置用户头像
        AppPrefs.setUserBean(user);

        Glide.with(mRootView.getContext())
                .load(AppConstants.AVATAR_PATH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new CircleTransform(mRootView.getContext(), 100))
                .into(mRootView.getAvatarView());
    }

    public void showExitDialog(boolean isExit, View view) {

        // A second call while the popup is open does nothing. Otherwise each call builds a new
        // popup and replaces the earlier reference.
        if (exitDialog != null && exitDialog.isShowing()) return;

        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getContext());
        builder.setLayout(R.layout.popup_exit_login);
        builder.setBackgroundAlpha(0.5f);
        // isExit true binds the logout text and actions, and false binds account deletion. Both
        // use the same layout and button ids.
        builder.setListener(isExit ? new LogoutDialogListener() : new LogoffDialogListener());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);

        exitDialog = builder.create();
        // Shown centred; the passed view supplies the window to attach to.
        exitDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Cancel only closes the popup; confirm clears the local login state without calling the
     * model.
     */
    private  class LogoutDialogListener implements BannerPopup.BannerPopupListener {

        @Override
        public void bindPopupView(View view, int layoutId) {//退出登录
            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button confirmBtn = view.findViewById(R.id.confirmBtn);
            ((TextView) view.findViewById(R.id.tipTv)).setText("你确定要退出登录？");

            cancelBtn.setOnClickListener(v -> exitDialog.dismiss());
            confirmBtn.setOnClickListener(v -> clearLoginState());
        }
    }

    /**
     * Confirm starts the deletion request, and the popup stays open until that request succeeds or
     * fails.
     */
    private class LogoffDialogListener implements BannerPopup.BannerPopupListener {

        @Override
        public void bindPopupView(View view, int layoutId) {//注销
            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button confirmBtn = view.findViewById(R.id.confirmBtn);
            ((TextView) view.findViewById(R.id.tipTv)).setText("你确定要注销账户？");

            cancelBtn.setOnClickListener(v -> exitDialog.dismiss());
            confirmBtn.setOnClickListener(v -> requestLogoff());
        }
    }

    private void requestLogoff() {

        // Takes the id from the record stored at the moment of confirming.
        String userId = AppPrefs.getUserBean().getId();

        // The request carries the app id and the user id, and retries run before any error reaches
        // the subscriber.
        mModel.logoff(CommonUtils.getAppId(), userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    // clearLoginState shows its own logout toast and closes the popup before the
                    // success toast appears.
                    @Override
                    public void onNext(Resp response) {
                        clearLoginState();
                        ToastUtils.show("注销成功！");
                    }

                    // Shows the failure toast and closes the popup, then passes the error on to
                    // errorHandler through the base class. Local login state is left as it was.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show("注销失败！");
                        exitDialog.dismiss();
                        super.onError(t);
                    }
                });


    }

}
