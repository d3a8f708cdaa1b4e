/*
 * Drives the editing screen for an ID photo. It reads the chosen photo spec from AppPrefs, sizes
 * the preview to that spec's pixel ratio, and hands the measured preview size to
 * MakeIdPhotoPresenter, which reaches the preview and host through getPhotoView and
 * getHostActivity. Background colour, beauty and clothing choices are made on routed pages opened
 * with request codes 1, 2 and 3. When each page returns, its setting is read back from AppPrefs or
 * the result extras and shown as a label. Save and print both require a logged-in user before
 * calling makeIdPhoto, and print is also refused when the spec's number is 0.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerMakeIdPhotoComponent;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MakeIdPhotoView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.UserBean;
import com.veldato.idphoto.mvp.presenter.MakeIdPhotoPresenter;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

@Route(path = "/standIdPhoto/makeIdPhoto")
public class MakeIdPhotoActivity extends BaseActivity<MakeIdPhotoPresenter> implements MakeIdPhotoView {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.makingRiv)
    RatioImageView makingRiv;
    @BindView(R.id.bgColorLl)
    LinearLayout bgColorLl;
    @BindView(R.id.beautyLl)
    LinearLayout beautyLl;
    @BindView(R.id.replaceLl)
    LinearLayout replaceLl;
    @BindView(R.id.saveIdPhotoTv)
    TextView saveIdPhotoTv;
    @BindView(R.id.printIdPhotoTv)
    TextView printIdPhotoTv;
    @BindView(R.id.bgColorTv)
    TextView bgColorTv;
    @BindView(R.id.isBeautyTv)
    TextView isBeautyTv;
    @BindView(R.id.isClothingTv)
    TextView isClothingTv;

    /**
     * Starts as an empty bean and is replaced from AppPrefs on every onResume, so a login made on
     * another screen is seen when the user comes back. Save and print treat a null bean or an
     * empty id as logged out.
     */
    private UserBean user = new UserBean();

    /**
     * Measured preview size, which stays 0 until the post in initData runs; onResume skips
     * reloading the source photo while either value is 0.
     */
    private int viewWidth;
    private int viewHeight;
    private int bgColorIndex = 0; //背景色索引值 0：白色、1：蓝色、2：红色、3：蓝白、4：灰白

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_make_id_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Ensures the root, source, output and temp directories exist before any photo work
        // starts.
        FileUtils.createDir(AppConstants.ROOT_DIR);
        FileUtils.createDir(AppConstants.SOURCE_DIR);
        FileUtils.createDir(AppConstants.OUTPUT_DIR);
        FileUtils.createDir(AppConstants.TEMP_DIR);

        toolbarTitleTv.setText(R.string.make_id_photo_title);
        PhotoDetailResp.Data photoSizeBean = AppPrefs.getPhotoDetailResp();
        // A spec whose number is 0 greys out the print button here, and onViewClicked refuses
        // printing under the same condition.
        if (AppPrefs.getPhotoDetailResp().getNumber() == 0) {
            printIdPhotoTv.setBackgroundResource(R.drawable.rect_b7b7b7_20);
            printIdPhotoTv.setTextColor(Color.parseColor("#A3A3A3"));
        }

        //解析证件照的像素(格式:宽*高)
        String pixel = photoSizeBean.getPixel();
        // Pixel has the form width*height. For "295*413" the text before the asterisk gives width
        // 295 and the text after gives height 413. A value without '*' makes indexOf return -1, so
        // substring(0, -1) throws, and non-digit text makes parseInt throw.
        int width = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
        int height = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1));
        // The spec size caps the preview and fixes its aspect ratio, so the laid-out view keeps
        // the photo's proportions.
        makingRiv.setMaxWidth(width);
        makingRiv.setMaxHeight(height);
        makingRiv.setRatio(width, height);

        // Deferred with post because the view has no measured size yet during initData; the
        // runnable reads the real width and height after layout.
        makingRiv.post(() -> {
            viewHeight = makingRiv.getHeight();
            viewWidth = makingRiv.getWidth();
            bgColorIndex = 0;
            if (mPresenter != null) {
                // A zero size is not passed to the presenter; an error toast asks the user to
                // retry instead.
                if (viewHeight > 0 && viewWidth > 0) {
                    //设置相关图片的大小
                    mPresenter.setPhotoSize(viewWidth, viewHeight);
                } else {
                    ToastUtils.show("出现异常！请重试。");
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
        finish();
    }

    /**
     * Only successful results are handled. Each request code matches a navigation in
     * onViewClicked: 1 is background colour, 2 is beauty and 3 is clothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            //背景色页面返回
            bgColorIndex = AppPrefs.getBgColor(this);
            switch (bgColorIndex) {
                case 0:
                    bgColorTv.setText(R.string.make_id_photo_bg_white);
                    break;
                case 1:
                    bgColorTv.setText(R.string.make_id_photo_bg_blue);
                    break;
                case 2:
                    bgColorTv.setText(R.string.make_id_photo_bg_red);
                    break;
                case 3:
                    bgColorTv.setText(R.string.make_id_photo_bg_blue_white);
                    break;
                case 4:
                    bgColorTv.setText(R.string.make_id_photo_bg_gray_white);
                    break;
            }
        } else if (requestCode == 2) {
            //美颜页面返回
            if (AppPrefs.isBeauty(this)) {
                isBeautyTv.setText("已开启");
            } else {
                isBeautyTv.setText("关");
            }
        } else if (requestCode == 3) {
            //换装页面返回
            String clothingType;
            String clothingClose;
            // With a result intent its extras must exist, or requireNonNull throws, and a missing
            // key reads as null. Without an intent, the label falls back to the not-enabled text
            // and no close text is shown.
            if (data != null) {
                Bundle extras = data.getExtras();
                clothingType = Objects.requireNonNull(extras).getString("clothingType");
                clothingClose = extras.getString("clothingClose");
            } else {
                clothingClose = "";
                clothingType = "未启用";
            }
            // The returned clothing type is shown only while clothing is enabled in AppPrefs.
            if (AppPrefs.isClothing(this)) {
                isClothingTv.setText(clothingType);
            } else {
                isClothingTv.setText("未启用");
            }
            if (!TextUtils.isEmpty(clothingClose)) {
                isBeautyTv.setText(clothingClose);
            }
        }
    }

    @Override
    public RatioImageView getPhotoView() {
        return makingRiv;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMakeIdPhotoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = AppPrefs.getUserBean();
        // The first resume normally comes before the post in initData has measured the view, so
        // this reload runs only on later resumes, such as returning from a routed page.
        if (viewWidth > 0 && viewHeight > 0) {
            if (mPresenter != null) {
                mPresenter.loadSourcePhoto(viewWidth, viewHeight);
            }
        }
    }

    /**
     * Clicks on all six bound views arrive here and are told apart by view id.
     */
    @OnClick({R.id.toolbarBackIv, R.id.bgColorLl, R.id.beautyLl, R.id.replaceLl,
            R.id.printIdPhotoTv, R.id.saveIdPhotoTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;

            case R.id.bgColorLl:
                // Passing a request code starts the page for a result, which comes back to
                // onActivityResult with the same code.
                ARouter.getInstance().build("/standIdPhoto/bgColor")
                        .navigation(this, 1);
                break;
            case R.id.beautyLl:
                ARouter.getInstance().build("/standIdPhoto/beauty")
                        .navigation(this, 2);
                break;
            case R.id.replaceLl:
                ARouter.getInstance().build("/standIdPhoto/clothing")
                        .navigation(this, 3);
                break;
            case R.id.saveIdPhotoTv:
                // A missing or empty user id sends the user to the login page instead; user is
                // refreshed on the next onResume.
                if (user == null || TextUtils.isEmpty(user.getId())) {
                    ToastUtils.show("请先登录！");
                    ARouter.getInstance().build("/mine/login").navigation();
                    return;
                }
                if (mPresenter != null) {
                    // true makes the photo for saving, while the print branch passes false.
                    mPresenter.makeIdPhoto(true);
                }
                break;
            case R.id.printIdPhotoTv:
                if (user == null || TextUtils.isEmpty(user.getId())) {
                    ToastUtils.show("请先登录！");
                    ARouter.getInstance().build("/mine/login").navigation();
                    return;
                }
                if (AppPrefs.getPhotoDetailResp().getNumber() == 0) {
                    ToastUtils.show("抱歉，该类型证件照不支持冲印");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.makeIdPhoto(false);
                }
                break;
        }
    }
}
