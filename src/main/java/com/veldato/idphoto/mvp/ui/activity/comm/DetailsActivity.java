/*
 * Shows the specification of one photo type and lets the user either choose that type or start
 * making a photo from it. initData picks the data source from intent extras: select mode uses the
 * serialized photoInfo extra, and otherwise the detail saved in AppPrefs is used. An isMyPhoto
 * extra then replaces either source with photoInfo and shows the make date instead of the action
 * button. Clicks go to the presenter for copying details or showing the making popup. In select
 * mode the choice is saved to AppPrefs and the type and search-result screens are closed. An image
 * picked under request code 100 is passed to the presenter for face detection.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerDetailsComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.core.contract.DetailsView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.presenter.DetailsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

@Route(path = "/standIdPhoto/details")
public class DetailsActivity extends BaseActivity<DetailsPresenter> implements DetailsView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.sizeTv)
    TextView sizeTv;
    @BindView(R.id.pixelTv)
    TextView pixelTv;
    @BindView(R.id.resolvingTv)
    TextView resolvingTv;
    @BindView(R.id.bgColorTv)
    TextView bgColorTv;
    @BindView(R.id.formatTv)
    TextView formatTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    @BindView(R.id.startMakingTv)
    TextView startMakingTv;
    @BindView(R.id.makeDataTv)
    TextView makeDataTv;

    /**
     * Read from the selectType2 extra. It decides both the action button's label and what a click
     * on that button does.
     */
    private boolean selectMode = false;
    /**
     * The photo spec that is displayed and passed on. It stays null if the chosen source has none,
     * and in that case every label keeps its layout text.
     */
    private PhotoDetailResp.Data photoData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDetailsComponent.builder()
                .appComponent(appComponent)
                .detailsView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FileUtils.initDirectories();

        // An absent extra yields false, which means the normal making flow.
        selectMode = getIntent().getBooleanExtra("selectType2", false);
        if (selectMode) {
            startMakingTv.setText(R.string.details_confirm);

            photoData = (PhotoDetailResp.Data) getIntent().getSerializableExtra("photoInfo");
        } else {
            startMakingTv.setText(R.string.details_making);

            // Normal mode reads back the same AppPrefs entry that select mode writes when the user
            // confirms.
            photoData = AppPrefs.getPhotoDetailResp();
        }
        toolbarTitleTv.setText(R.string.details_title);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.details_right);

        //是否是我的照片
        if (getIntent().getBooleanExtra("isMyPhoto", false)) {
            // This check runs after the mode branch, so for the user's own photo the photoInfo
            // extra wins even in normal mode. The making button is then hidden in favour of the
            // make-date line.
            photoData = (PhotoDetailResp.Data) getIntent().getSerializableExtra("photoInfo");
            startMakingTv.setVisibility(View.GONE);
            makeDataTv.setVisibility(View.VISIBLE);
        }

        if (photoData != null) {
            // The make date is filled in on every path, even while makeDataTv stays hidden.
            makeDataTv.setText("制作日期：" + photoData.getMakeDate());
            titleTv.setText("类型：" + photoData.getTitle());
            sizeTv.setText("大小：" + photoData.getSize());
            pixelTv.setText("像素：" + photoData.getPixel());
            resolvingTv.setText("分辨率：" + photoData.getResolvingPower());
            bgColorTv.setText("背景色：" + photoData.getBGColor());
            formatTv.setText("生成图片格式：" + photoData.getFormat());
            // A null remark shows a fixed placeholder, while an empty string is shown as it is.
            if (photoData.getRemark() == null) {
                remarkTv.setText("无");
            } else {
                remarkTv.setText(photoData.getRemark());
            }
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv, R.id.startMakingTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                // Passes the current photoData, which may be null.
                mPresenter.copyDetails(photoData);
                break;
            case R.id.startMakingTv:
                if (selectMode) {
                    // The chosen spec is stored first, under the key that initData reads in normal
                    // mode, before any screen closes.
                    AppPrefs.setPhotoDetailResp(photoData);

                    //关闭类型页面
                    if (TypeActivity.currentInstance != null) {
                        // The static currentInstance references are null when those screens are
                        // not open, which is why they are checked before finishing.
                        TypeActivity.currentInstance.finish();
                    }

                    //关闭搜索结果页面
                    if (SeachResultActivity.currentInstance != null) {
                        SeachResultActivity.currentInstance.finish();
                    }

                    killMyself();

                } else {
                    // In normal mode the button opens the making popup, anchored to the window's
                    // decor view.
                    mPresenter.showPopupWindow(R.layout.popup_details_making, getWindow().getDecorView());
                }
                break;
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as is any request code other than 100.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Only the first selected item is used, and its compressed path goes to
                    // detectFace. A null or empty list does nothing.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        String photoPath = selectList.get(0).getCompressPath();

                        mPresenter.detectFace(photoPath);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
