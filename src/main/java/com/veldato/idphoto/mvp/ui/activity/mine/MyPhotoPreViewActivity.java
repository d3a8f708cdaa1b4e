/*
 * Full-screen preview of one saved photo, whose address arrives in the intent extra
 * "myPhotoPreview" and is loaded into picIv with Glide. The toolbar's right text becomes a visible
 * delete action. The details, save, print and delete buttons each hand off to a presenter method,
 * and back closes the screen. Like the list screen, this is the view half of a presenter pair, and
 * its presenter comes from the Dagger component built in setupActivityComponent.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.MyPhotoPreViewComponent;
import com.veldato.idphoto.di.component.DaggerMyPhotoPreViewComponent;
import com.veldato.idphoto.core.contract.MyPhotoPreView;
import com.veldato.idphoto.mvp.presenter.MyPhotoPreViewPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/mine/myPhotoPreView")
public class MyPhotoPreViewActivity extends BaseActivity<MyPhotoPreViewPresenter> implements MyPhotoPreView {


    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.picIv)
    ImageView picIv;
    @BindView(R.id.detailsTv)
    TextView detailsTv;
    @BindView(R.id.saveIdPhotoTv)
    TextView saveIdPhotoTv;
    @BindView(R.id.printIdPhotoTv)
    TextView printIdPhotoTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_photo_pre_view;
        //这个view的布局资源id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.my_photo_title);
        toolbarRightTv.setText(R.string.my_photo_del);
        toolbarRightTv.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent, and the value is passed to Glide
        // as it is.
        String url = getIntent().getStringExtra("myPhotoPreview");

        // Glide.with(this) ties the load to this activity's lifecycle, so the request is dropped
        // when the activity is destroyed.
        Glide.with(this).load(url).into(picIv);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring; every bound field is null until this
        // call.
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
    public TextView getPrintIdPhotoView() {
        // Hands the bound print button to callers of the MyPhotoPreView contract. It is null
        // before binding and after unbind.
        return printIdPhotoTv;
    }

    @OnClick({R.id.toolbarBackIv, R.id.detailsTv, R.id.saveIdPhotoTv, R.id.printIdPhotoTv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        // Five ids share this handler, and any other id falls into the empty default and does
        // nothing. Each presenter call is skipped without feedback when mPresenter is null.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.detailsTv:
                if (mPresenter != null) {
                    mPresenter.viewPhotoDetail();
                }
                break;
            case R.id.saveIdPhotoTv:
                if (mPresenter != null) {
                    mPresenter.showExportPopup();
                }
                break;
            case R.id.printIdPhotoTv:
                if (mPresenter != null) {
                    mPresenter.printPhoto();
                }
                break;
            case R.id.toolbarRightTv:
                if (mPresenter != null) {
                    mPresenter.showDeletePopup();
                }
                break;
            default:
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyPhotoPreViewComponent.Builder builder = DaggerMyPhotoPreViewComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // inject sets mPresenter, which the click handler checks before every presenter call.
        builder.build().inject(this);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
