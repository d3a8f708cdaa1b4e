/*
 * Runs the crop step as the ARouter destination "/standIdPhoto/crop". Dagger injects a
 * CropPresenter that uses this activity as its CropView, and the presenter reaches the layout's
 * CropImageView through getCropImageView. Tapping the toolbar's right text calls the presenter's
 * cropPhoto, and the back icon finishes the screen. Opening the screen resets four saved editing
 * preferences.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerCropComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.core.contract.CropView;
import com.veldato.idphoto.mvp.presenter.CropPresenter;
import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/standIdPhoto/crop")
public class CropActivity extends BaseActivity<CropPresenter> implements CropView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity as the
        // CropView, and then injects mPresenter, which onViewClicked depends on.
        DaggerCropComponent.builder()
                .appComponent(appComponent)
                .cropView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_crop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.crop_title);
        toolbarRightTv.setText(R.string.crop_confirm);
        // The right toolbar text is made visible here because it is the control that starts
        // cropping in onViewClicked.
        toolbarRightTv.setVisibility(View.VISIBLE);


        //重置
        AppPrefs.setBgColor(this, 0);
        AppPrefs.setBeauty(this, false);
        AppPrefs.setClothing(this, false);
        AppPrefs.setBeautyAfter(this, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown as a snackbar.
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
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public CropImageView getCropImageView() {
        // Lets the presenter reach the bound crop view. The field is null before binding has run
        // and after unbind.
        return cropImageView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only finishes the activity and passes nothing to the presenter.
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                // Cropping and everything after it are left to the presenter.
                mPresenter.cropPhoto();
                break;
        }
    }
}
