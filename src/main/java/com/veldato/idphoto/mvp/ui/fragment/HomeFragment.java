/*
 * Drives the home screen: taps on the camera and album panels and on the three size entries go to
 * the presenter, while the recommend and make buttons open other screens directly. The photo
 * returned for request code 100 reaches onActivityResult, and its first compressed path goes to
 * detectFace. detectFace decodes that file and runs the ML face analyzer on it asynchronously. If
 * at least one face is found, it copies the file to AppConstants.PHOTO_SAVE_PATH and opens the
 * photo route. The analyzer is kept in a field so that onDestroy can stop it.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerHomeComponent;
import com.veldato.idphoto.di.component.HomeComponent;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.app.utils.UriUtils;
import com.veldato.idphoto.core.contract.HomeView;
import com.veldato.idphoto.mvp.presenter.HomePresenter;
import com.veldato.idphoto.mvp.ui.widget.TipDialog;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.cameraRl)
    RelativeLayout cameraRl;
    @BindView(R.id.pictureRl)
    RelativeLayout pictureRl;
    @BindView(R.id.oneInchLl)
    LinearLayout oneInchLl;
    @BindView(R.id.twoInchLl)
    LinearLayout twoInchLl;
    @BindView(R.id.fourInchLl)
    LinearLayout fourInchLl;
    @BindView(R.id.recommendIv)
    ImageView recommendIv;
    @BindView(R.id.makeIv)
    ImageView makeIv;
    /**
     * The analyzer most recently created by detectFace; null until the first detection.
     */
    private MLFaceAnalyzer analyzer;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter into mPresenter; the click handlers skip presenter calls while it is null.
        HomeComponent.Builder componentBuilder = DaggerHomeComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.view(this);
        componentBuilder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no activity at this point.
        new TipDialog(Objects.requireNonNull(getActivity()));
    }

    @OnClick({R.id.cameraRl, R.id.oneInchLl, R.id.twoInchLl, R.id.fourInchLl, R.id.pictureRl, R.id.recommendIv, R.id.makeIv})
    public void onViewClicked(View view) {
        // Camera and album taps both call showBannerPopup, with true only for the camera;
        // oneInchLl, twoInchLl and fourInchLl pass 0, 1 and 2 to chooseSize.
        switch (view.getId()) {
            case R.id.cameraRl:
                if (mPresenter != null) {
                    mPresenter.showBannerPopup(true);
                }
                break;
            case R.id.pictureRl:
                if (mPresenter != null) {
                    mPresenter.showBannerPopup(false);
                }
                break;
            case R.id.oneInchLl:
                if (mPresenter != null) {
                    mPresenter.chooseSize(0);
                }
                break;
            case R.id.twoInchLl:
                if (mPresenter != null) {
                    mPresenter.chooseSize(1);
                }
                break;
            case R.id.fourInchLl:
                if (mPresenter != null) {
                    mPresenter.chooseSize(2);
                }
                break;
            case R.id.recommendIv:
                CommonUtils.openRecommend();
                break;
            case R.id.makeIv:
                ARouter.getInstance().build("/standIdPhoto/cameraGuide").navigation();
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
    public void showLoading() {

    }

    @Override
    public FragmentActivity getHostActivity() {
        // Returns null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void killMyself() {
        // Throws instead of finishing when the fragment has no activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    FileUtils.clearCache();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, by its compressed path; a null or
                    // empty list does nothing.
                    if (selectList != null && selectList.size() > 0) {
                        detectFace(selectList.get(0).getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void detectFace(final String path) {
        String newPath=path;
        // On Android 10 (Q) and later, a content: URI string is resolved to a file path first,
        // because BitmapFactory.decodeFile takes a file path, not a URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (path.contains("content:"))
                newPath = UriUtils.getPath(getHostActivity(), Uri.parse(path));
        }

        Log.d(TAG, "faceDetection: newPath" + newPath);

        Bitmap bitmap = BitmapFactory.decodeFile(newPath);
        analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        // decodeFile returns null when the file cannot be read or decoded; then a toast is shown
        // and no analysis runs.
        if (bitmap == null) {
            ToastUtils.show("检测失败，请重试！");
            return;
        }
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        // The analysis runs asynchronously, so its result arrives in one of the listeners below
        // after detectFace has returned.
        Task<List<MLFace>> task = analyzer.asyncAnalyseFrame(frame);
        // The lambda may capture only an effectively final local, and newPath can be reassigned
        // above, so a final copy is needed.
        String finalNewPath = newPath;
        task.addOnSuccessListener((list -> {
            Log.d(TAG, "onSuccess: 走了这步");
            // One face or more is accepted: a picture with two faces still proceeds, while zero
            // faces or a null list only shows a toast.
            if (list != null && list.size() >= 1) {
                // The copy and the navigation run only on success, so a photo with no detected
                // face never reaches the photo route.
                FileUtils.copyFile(finalNewPath, AppConstants.PHOTO_SAVE_PATH);
                ARouter.getInstance().build("/standIdPhoto/photo").navigation();

            } else {
                ToastUtils.show("未检测到人脸！请重新选择！");
            }
        }));
        // Analyzer errors show a generic toast, and the exception itself is dropped.
        task.addOnFailureListener((e -> {
            ToastUtils.show("失败！");
        }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the analyzer so its resources are released along with the fragment; an IOException
        // from stop is ignored because the fragment is being destroyed anyway.
        if (analyzer != null) {
            try {
                analyzer.stop();
                Log.d(TAG, "onDestroy: analyzer stop");
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
