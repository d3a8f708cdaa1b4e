/*
 * Runs the photo-taking screen. Once the permission request's callback fires, it configures the
 * CameraView, and the buttons then take a picture, switch between back and front cameras, toggle a
 * torch, open a guide screen or leave. The cameraReady flag is set only in that callback and gates
 * every camera call, including open in onResume and close in onPause. Before it is set, each
 * camera action shows a failure toast instead. facing and flashMode track the camera settings as
 * small integer codes, and the torch toggle is refused while the front camera is active.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.CameraComponent;
import com.veldato.idphoto.di.component.DaggerCameraComponent;
import com.veldato.idphoto.app.permission.PermissionRequester;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ScreenUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.mvp.presenter.CameraPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

@Route(path = "/standIdPhoto/camera")
public class CameraActivity extends BaseActivity<CameraPresenter> implements com.veldato.idphoto.core.contract.CameraView {
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.cameraIv)
    ImageView cameraIv;
    @BindView(R.id.cameraBackIv)
    ImageView cameraBackIv;
    @BindView(R.id.raidersIv)
    ImageView raidersIv;
    @BindView(R.id.flashIv)
    ImageView flashIv;
    @BindView(R.id.flipIv)
    ImageView flipIv;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;

    // 0 = flash off, 1 = torch on
    private int flashMode = 0;
    // 10 = back camera, 11 = front camera
    private int facing = 10;
    /**
     * False until the permission callback in initData runs.
     */
    private boolean cameraReady;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Adjusts the status bar before the layout id is handed back.
        ScreenUtils.adaptStatusBar(this);
        return R.layout.activity_camera;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stretches the placeholder to the full screen height in pixels, as reported by
        // ScreenUtils.
        ViewGroup.LayoutParams layoutParams = placeholderLl.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight(this);
        placeholderLl.setLayoutParams(layoutParams);

        // Reset before the request, so nothing touches the camera until the callback below has
        // configured it.
        cameraReady = false;
        // The callback creates the app's directories, ties the camera to this activity's
        // lifecycle, turns off audio and shutter sounds, maps a tap to auto focus and registers
        // the capture listener. The text argument is the prompt shown with the request.
        PermissionRequester.request(this, PermissionRequester.permissions, "是否同意我们获取文件读写权限，用于接下来进行文件的保存和读取。", () -> {
            cameraReady = true;
            FileUtils.initDirectories();
            cameraView.setLifecycleOwner(this);
            cameraView.setAudio(Audio.OFF);
            cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
            cameraView.setPlaySounds(false);
            cameraView.addCameraListener(new CameraCaptureListener(this));
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CameraComponent.Builder builder = DaggerCameraComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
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

    @OnClick({R.id.cameraIv, R.id.cameraBackIv, R.id.flashIv, R.id.flipIv, R.id.raidersIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cameraIv:
                takePicture();
                break;
            case R.id.cameraBackIv:
                killMyself();
                break;
            case R.id.flashIv:
                toggleFlash(flashIv);
                break;
            case R.id.flipIv:
                switchCamera();
                break;
            case R.id.raidersIv:
                // Opens the guide screen by route path; this activity is not finished and stays on
                // the back stack.
                ARouter.getInstance().build("/standIdPhoto/cameraGuide").navigation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the camera from opening before the callback has configured it; onPause applies the
        // same guard to close.
        if (cameraReady) {
            cameraView.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraReady) {
            cameraView.close();
        }
    }

    private void takePicture() {
        if (cameraReady) {
            // The captured picture is delivered to the CameraCaptureListener added in initData,
            // not returned here.
            cameraView.takePicture();
        } else {
            ToastUtils.show("摄像头开启失败");
        }
    }

    public void switchCamera() {
        if (cameraReady) {
            // Swaps between code 10 (back) and 11 (front), keeping facing in step with the view's
            // setting. The flash icon and flashMode are left unchanged.
            if (facing == 10) {
                cameraView.setFacing(Facing.FRONT);
                facing = 11;
            } else {
                cameraView.setFacing(Facing.BACK);
                facing = 10;
            }
        } else {
            ToastUtils.show("摄像头开启失败");
        }
    }

    public void toggleFlash(ImageView ivFlash) {
        if (cameraReady) {
            // Code 11 is the front camera; the torch is refused there with a toast.
            if (facing == 11) {
                ToastUtils.show("前置摄像头无法启用闪光灯");
            } else {
                // TORCH keeps the light on continuously. Each tap swaps the icon, the code and the
                // camera setting together, so the three stay in step.
                if (flashMode == 0) {
                    ivFlash.setImageResource(R.mipmap.flash_on);
                    flashMode = 1;
                    cameraView.setFlash(Flash.TORCH);
                } else {
                    ivFlash.setImageResource(R.mipmap.flash_off);
                    flashMode = 0;
                    cameraView.setFlash(Flash.OFF);
                }
            }
        } else {
            ToastUtils.show("摄像头开启失败");
        }
    }
}
