/*
 * Shows a static shooting-guide screen. The title is set, eight step images are loaded from
 * bundled resources into fixed slots, and the back icon simply finishes the activity. The base
 * class drives the lifecycle: initView supplies the layout, setupActivityComponent performs
 * injection and initData fills in the content. The loading hooks are left empty.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.CameraGuideComponent;
import com.veldato.idphoto.di.component.DaggerCameraGuideComponent;
import com.veldato.idphoto.app.utils.ImageLoaderUtils;
import com.veldato.idphoto.core.contract.CameraGuideView;
import com.veldato.idphoto.mvp.presenter.CameraGuidePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Registered under this route path so other screens can open it through the router instead of by
 * class reference.
 */
@Route(path = "/standIdPhoto/cameraGuide")
public class CameraGuideActivity extends BaseActivity<CameraGuidePresenter> implements CameraGuideView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.iv_step_one)
    ImageView ivStepOne;
    @BindView(R.id.iv_step_two)
    ImageView ivStepTwo;
    @BindView(R.id.iv_step_three)
    ImageView ivStepThree;
    @BindView(R.id.iv_step_four)
    ImageView ivStepFour;
    @BindView(R.id.iv_step_five)
    ImageView ivStepFive;
    @BindView(R.id.iv_step_two_s)
    ImageView ivStepTwoS;
    @BindView(R.id.iv_step_three_s)
    ImageView ivStepThreeS;
    @BindView(R.id.iv_step_four_s)
    ImageView ivStepFourS;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is a literal string, not a string resource, so it does not follow the device
        // locale.
        toolbarTitleTv.setText("拍摄攻略");
        ImageLoaderUtils.loadImage(this, R.mipmap.step_01, ivStepOne);
        // The fields ending in S hold the second picture of steps two to four, from resources
        // ending 022, 032 and 042. Steps one and five have one picture each.
        ImageLoaderUtils.loadImage(this, R.mipmap.step_021, ivStepTwo);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_022, ivStepTwoS);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_031, ivStepThree);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_032, ivStepThreeS);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_041, ivStepFour);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_042, ivStepFourS);
        ImageLoaderUtils.loadImage(this, R.mipmap.step_05, ivStepFive);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of the layout that initView
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_camera_guide;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder needs both the app-wide component and this activity before build.
        // inject then fills the activity's injected members, including the presenter typed by the
        // base class.
        CameraGuideComponent.Builder builder = DaggerCameraGuideComponent.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException for a null message before any snackbar is
        // shown.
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

    @OnClick(R.id.toolbarBackIv)
    public void onViewClicked() {
        this.killMyself();
    }
}
