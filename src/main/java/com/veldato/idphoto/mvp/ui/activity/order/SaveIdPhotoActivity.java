/*
 * Shows the order screen for saving an ID photo. It reads the photo type and background colour
 * from AppPrefs, asks the presenter to load prices, and lets the user pick WeChat Pay or Alipay
 * before confirming. setupActivityComponent has Dagger inject the presenter, and ButterKnife
 * connects the fields and the single click handler through SaveIdPhotoActivity_ViewBinding. The
 * price and colour text views reach the presenter through the SaveIdPhotoView getters, so the
 * presenter fills those values, not this class. The only state kept here is the chosen payment
 * method, which is sent with the pay-parameter request.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.SaveIdPhotoComponent;
import com.veldato.idphoto.di.component.DaggerSaveIdPhotoComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.presenter.SaveIdPhotoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 保存证件照
 */
@Route(path = "/order/saveIdPhoto")
public class SaveIdPhotoActivity extends BaseActivity<SaveIdPhotoPresenter>
        implements SaveIdPhotoView {
    /**
     * Each annotated view field is filled by SaveIdPhotoActivity_ViewBinding when ButterKnife.bind
     * runs, and that binding's unbind sets it back to null.
     */
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.hideTipIv)
    ImageView hideTipIv;
    @BindView(R.id.tipLl)
    LinearLayout tipLl;
    @BindView(R.id.wechatPayIv)
    ImageView wechatPayIv;
    @BindView(R.id.wechatPayLl)
    LinearLayout wechatPayLl;
    @BindView(R.id.aliPayIv)
    ImageView aliPayIv;
    @BindView(R.id.aliPayLl)
    LinearLayout aliPayLl;
    @BindView(R.id.confirmPayTv)
    TextView confirmPayTv;
    @BindView(R.id.typeNameTv)
    TextView typeNameTv;
    @BindView(R.id.makePriceTv)
    TextView makePriceTv;
    @BindView(R.id.clothingPriceTv)
    TextView clothingPriceTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.bgColorLl)
    LinearLayout bgColorLl;
    @BindView(R.id.bgColorTv)
    TextView bgColorTv;

    // 是否微信支付选择（默认微信支付）
    private boolean isWechatPaySelected = true;


    /**
     * Exposed through SaveIdPhotoView so code holding only the view interface, such as the
     * presenter, can update this text.
     */
    @Override
    public TextView getBgColorTv() {
        return bgColorTv;
    }

    @Override
    public TextView getClothingPriceTv() {
        return clothingPriceTv;
    }

    @Override
    public TextView getTotalPriceTv() {
        return totalPriceTv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarTitleTv.setText(R.string.save_id_photo_title);
        // AppPrefs may return null when no photo detail is stored; the type name then keeps
        // whatever text the layout gives it.
        PhotoDetailResp.Data photoDetailResp = AppPrefs.getPhotoDetailResp();

        // 类型名
        if (photoDetailResp != null) {
            typeNameTv.setText(photoDetailResp.getTitle());
        }
        // 背景颜色
        String bgColor = StringUtils.getColorName(AppPrefs.getBgColor(this));
        // The stored colour value is turned into a display name by StringUtils.getColorName before
        // it is shown.
        bgColorTv.setText(bgColor);


        // 加载价格数据
        if (mPresenter != null)
            mPresenter.loadPrices();
    }

    @Override
    public TextView getMakePriceTv() {
        return makePriceTv;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected up front, and the activity is started through ArmsUtils rather
        // than this activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through
        // SaveIdPhotoActivity_ViewBinding; a missing or wrongly typed view id makes this throw.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this activity as the view;
        // both are set before build, and inject then fills mPresenter.
        SaveIdPhotoComponent.Builder builder =
                DaggerSaveIdPhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here must contain every id the binding looks up, or binding fails.
        return R.layout.activity_save_id_photo;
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
    public Activity getActivity() {
        return this;
    }


    /**
     * Every id listed here gets a listener in SaveIdPhotoActivity_ViewBinding; a view whose id is
     * not listed never reaches this switch.
     */
    @OnClick({R.id.toolbarBackIv, R.id.hideTipIv, R.id.wechatPayLl, R.id.aliPayLl, R.id.confirmPayTv, R.id.bgColorLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.hideTipIv:
                // Hides the tip banner; nothing on this screen shows it again.
                CommonUtils.hideView(tipLl);
                break;
            case R.id.wechatPayLl:
                // The flag and both radio icons change together, so the icons always match the
                // value sent on confirm.
                isWechatPaySelected = true;
                wechatPayIv.setImageResource(R.mipmap.pay_selected);
                aliPayIv.setImageResource(R.mipmap.pay_unselected);
                break;
            case R.id.aliPayLl:
                isWechatPaySelected = false;
                wechatPayIv.setImageResource(R.mipmap.pay_unselected);
                aliPayIv.setImageResource(R.mipmap.pay_selected);
                break;
            // The window's decor view is passed as the anchor for the colour popup; without a
            // presenter the tap does nothing.
            case R.id.bgColorLl:    // 点击换背景
                // 背景颜色弹窗
                if (mPresenter != null)
                    mPresenter.showColorPopup(getWindow().getDecorView());
                break;
            // Both branches send the flag's current value; for example, after tapping aliPayLl the
            // flag is false and requestPayParam(false) is sent.
            case R.id.confirmPayTv:
                // 参数表示是否选中的微信支付
                if (isWechatPaySelected) {
                    if (mPresenter != null)
                        mPresenter.requestPayParam(true);
                } else {
                    if (mPresenter != null)
                        mPresenter.requestPayParam(false);

                }
                break;

        }
    }
}
