/*
 * Screen that lists the user's saved photos in a RecyclerView, with a placeholder layout, and acts
 * as the view half of a presenter pair. initData asks for storage permission and passes a callback
 * that has the presenter load the photos. The presenter reaches the list and the placeholder
 * through getMyPhotoRecyclerView and getPlaceholderLayout. A system permission result with request
 * code 0 also triggers loading, but only when every entry is granted; otherwise a toast asks the
 * user to grant access in system settings. The presenter comes from the Dagger component built in
 * setupActivityComponent.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.MyPhotoComponent;
import com.veldato.idphoto.di.component.DaggerMyPhotoComponent;
import com.veldato.idphoto.app.permission.PermissionRequester;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MyIdPhotoView;
import com.veldato.idphoto.mvp.presenter.MyIdPhotoPresenter;
import com.hjq.permissions.Permission;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/mine/myPhoto")
public class MyPhotoActivity extends BaseActivity<MyIdPhotoPresenter> implements MyIdPhotoView {


    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.myPhotoRv)
    RecyclerView myPhotoRv;
    @BindView(R.id.placeholderRl)
    RelativeLayout placeholderRl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_id_photo;
        //这个view的布局资源id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.my_photo_title);
        // The callback skips loading, with no message, when mPresenter is null.
        PermissionRequester.request(this, Permission.Group.STORAGE, "是否同意我们获取文件读写权限，用于接下来进行文件的保存和读取。", () -> {
            if (mPresenter != null) {
                mPresenter.loadPhotos();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked from the activity's content view. The
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before anything is shown.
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
    public RecyclerView getMyPhotoRecyclerView() {
        // Exposes the bound list so the presenter side of the MyIdPhotoView contract can fill it.
        // It is null before binding and after unbind.
        return myPhotoRv;
    }

    @Override
    public RelativeLayout getPlaceholderLayout() {
        return placeholderRl;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyPhotoComponent.Builder builder = DaggerMyPhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // inject sets this activity's injected members, including mPresenter. Until it runs, the
        // null checks elsewhere skip every presenter call.
        builder.build().inject(this);

    }

    @OnClick(R.id.toolbarBackIv)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;

        // Only request code 0 is handled. Results for any other code return right after the super
        // call, with no toast and no load.
        if (requestCode == 0) {
            // Example: grantResults {GRANTED, GRANTED} starts granted at true, the loop finds no
            // denial, and loadPhotos runs.
            granted = grantResults.length > 0;
        } else {
            return;
        }

        // A single denied entry makes the whole request count as denied, and so does an empty
        // result (the request was cancelled).
        for (int i = 0; i < grantResults.length; i++) {
            //若失败循环结束
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {
            if (mPresenter != null) {
                mPresenter.loadPhotos();
            }
        } else {
            ToastUtils.show("未授权权限，部分功能不能使用，请前去系统设置中授权权限");
        }
    }
}
