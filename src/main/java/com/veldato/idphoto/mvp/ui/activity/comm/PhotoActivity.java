/*
 * Shows the entry screen for making an ID photo. It previews the image stored at PHOTO_SAVE_PATH,
 * shows which photo spec is selected, and lets the user open the type picker or move on to
 * cropping. The selection lives in AppPrefs and is re-read on every onResume, which sets
 * hasSelectedType. The start button routes to the crop page only when that flag is true.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerPhotoComponent;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.PhotoView;
import com.veldato.idphoto.mvp.presenter.PhotoPresenter;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/standIdPhoto/photo")
public class PhotoActivity extends BaseActivity<PhotoPresenter> implements PhotoView {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.photoRiv)
    RatioImageView photoRiv;
    @BindView(R.id.selectedTypeLl)
    RelativeLayout selectedTypeLl;
    @BindView(R.id.startMakingTv)
    TextView startMakingTv;
    @BindView(R.id.photoTypeTv)
    TextView photoTypeTv;

    /**
     * Mirrors whether AppPrefs held a photo spec at the last onResume, and is false until then.
     */
    private boolean hasSelectedType = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.photo_title);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoComponent //如找不到该类,请编译一下项目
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
        // Re-read on each resume, so a spec chosen on the type page shows as soon as the user
        // returns here.
        if (AppPrefs.getPhotoDetailResp() != null){
            hasSelectedType = true;
            String typeName = AppPrefs.getPhotoDetailResp().getTitle();
            photoTypeTv.setText("规格：" + typeName);
        }
        else {
            hasSelectedType = false;
            photoTypeTv.setText(R.string.photo_select_type);
        }

        // Skipping both the memory and disk caches makes Glide read the file again each time, so a
        // new image written to the same path replaces the old preview.
        Glide.with(this)
                .load(AppConstants.PHOTO_SAVE_PATH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(photoRiv);
    }
    @OnClick({R.id.toolbarBackIv, R.id.selectedTypeLl, R.id.startMakingTv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.toolbarBackIv:
                killMyself();
                break;

            case R.id.selectedTypeLl:
                // Opened without a request code; the choice is picked up by the next onResume
                // instead.
                ARouter.getInstance().build("/standIdPhoto/type").navigation();
                break;

            case R.id.startMakingTv:
                // Without a selected spec the crop page is not opened, and a toast asks the user
                // to choose a type first.
                if (hasSelectedType) {
                    ARouter.getInstance().build("/standIdPhoto/crop").navigation();
                } else {
                    ToastUtils.show("请先选择需要制作的类型！");
                }
                break;
        }
    }
}
