/*
 * Shows shipment tracking for one order. The courier name and tracking number come from the intent
 * extras "logisticsCompany" and "logisticsNo", and a failure text replaces each one that is
 * missing or empty. The number is handed to the presenter's recognizeCode, and the presenter
 * reaches the tracking list and a placeholder text through the two getters. The toolbar offers
 * back and a route to a contact screen, and a copy action hands the number to the presenter's
 * copyToClipboard.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerLogisticsComponent;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.veldato.idphoto.mvp.presenter.LogisticsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/order/logistics")
public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {
    /**
     * Starts as "" but is replaced in initData by the extra, which is null when the extra is
     * absent; the copy handler treats null and empty alike.
     */
    private String logisticsNo = "";

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.companyTv)
    TextView companyTv;
    @BindView(R.id.logisticsNoTv)
    TextView logisticsNoTv;
    @BindView(R.id.copyNoTv)
    TextView copyNoTv;
    @BindView(R.id.logisticsRv)
    RecyclerView logisticsRv;
    @BindView(R.id.placeholderTv)
    TextView placeholderTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLogisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText("查看物流");
        toolbarRightTv.setText("联系客服");
        toolbarRightTv.setVisibility(View.VISIBLE);
        // getStringExtra returns null for a missing extra. TextView shows nothing for null, and
        // the checks below then put a failure message in its place.
        logisticsNo = getIntent().getStringExtra("logisticsNo");
        String logisticsCompany = getIntent().getStringExtra("logisticsCompany");
        logisticsNoTv.setText(logisticsNo);
        companyTv.setText(logisticsCompany);
        if(TextUtils.isEmpty(logisticsNo)){
            logisticsNoTv.setText("获取单号失败");
        }
        if(TextUtils.isEmpty(logisticsCompany)){
            companyTv.setText("获取信息失败");
        }
        // recognizeCode receives the number exactly as read, including null or empty, so the
        // presenter gets that input unfiltered.
        if(mPresenter!=null) {
            mPresenter.recognizeCode(logisticsNo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//字面意思是绑定，绑定activity。
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv, R.id.copyNoTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                // 联系客服
                ARouter.getInstance().build("/mine/contactUs")
                        .navigation();
                break;
            case R.id.copyNoTv:
                // The success toast depends only on the number being non-empty, not on whether the
                // presenter call ran.
                if(!TextUtils.isEmpty(logisticsNo)) {
                    if(mPresenter!=null) {
                        mPresenter.copyToClipboard(logisticsNo);
                    }
                    ToastUtils.show("复制成功！");
                }else{
                    ToastUtils.show("物流单号获取失败！");
                }
                break;
        }
    }

    /**
     * 作用：跳转
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Both loading hooks are empty, so presenter calls to show or hide loading change nothing on
     * screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The tracking list and the placeholder text are handed to the presenter so it can fill them;
     * both are null once the bindings are cleared.
     */
    @Override
    public RecyclerView getLogisticsRecyclerView() {
        return logisticsRv;
    }

    @Override
    public TextView getPlaceholderTextView() {
        return placeholderTv;
    }
}
