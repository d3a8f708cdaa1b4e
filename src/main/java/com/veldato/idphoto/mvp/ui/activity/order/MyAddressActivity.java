/*
 * Shows the user's saved addresses in a list whose loading, empty, error and content states are
 * switched through a MultiStateView, while the data work goes to the MyAddressPresenter. Each time
 * the screen resumes, the presenter is asked to load addresses. The add button opens the address
 * editor for a result under request code 100; that result either reloads the list or marks an
 * address as default. The delete screen is opened without a result, so only the resume-time load
 * refreshes the list after it. Presenter calls are skipped while mPresenter is null.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.veldato.idphoto.di.component.DaggerMyAddressComponent;
import com.veldato.idphoto.di.component.MyAddressComponent;
import com.veldato.idphoto.core.contract.MyAddressView;
import com.veldato.idphoto.mvp.presenter.MyAddressPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;

import java.util.Objects;

/**
 * ARouter path other screens use to open this address list.
 */
@Route(path = "/order/myAddress")
public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressView {

    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.myAddressRv)
    RecyclerView myAddressRv;
    @BindView(R.id.addAddressTv)
    TextView addAddressTv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarRightTv)
    ImageView toolbarRightTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base class; every @BindView id above must exist in it, or
        // binding throws.
        return R.layout.activity_my_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Exposes the list through the MyAddressView contract; this class sets no adapter or layout
     * manager on it.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return myAddressRv;
    }

    @Override
    public void showEmpty() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void hideLoading() {
        // Switching to the content state is what reveals the list once loading ends.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result delivered without an Intent is ignored, even for request code 100.
        if (data == null) return;
        // With RESULT_CANCELED, a reload happens only when isDefault is true; a missing isDefault
        // key reads as false. requireNonNull throws a NullPointerException if the Intent carries
        // no extras.
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {

            boolean isDefault = Objects.requireNonNull(data.getExtras()).getBoolean("isDefault");
            if (isDefault && mPresenter != null) mPresenter.loadAddresses(true);
        }

        // RESULT_FIRST_USER carries the address id. Bundle.getInt returns 0 when "id" is absent,
        // so a true isDefault without an id sets address 0 as default. The result code is compared
        // for equality, so at most one of the two branches runs.
        if (requestCode == 100 && resultCode == RESULT_FIRST_USER) {
            boolean isDefault = Objects.requireNonNull(data.getExtras()).getBoolean("isDefault");
            int id = data.getExtras().getInt("id");
            Log.d(TAG, "onActivityResult: " + id);
            if (isDefault && mPresenter != null) {
                mPresenter.setDefaultAddress(id);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the delete screen, which sends
        // nothing back through onActivityResult.
        if (mPresenter != null) mPresenter.loadAddresses(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        MyAddressComponent.Builder builder = DaggerMyAddressComponent.builder();
        // The builder needs both the app component and this activity as the view before build();
        // inject then fills this activity's injected members.
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.addAddressTv, R.id.toolbarBackIv,R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addAddressTv:
                // Request code 100 routes the editor's result back to onActivityResult above.
                ARouter.getInstance().build("/order/editAddress").navigation(this, 100);
                break;
            case R.id.toolbarRightTv:
                // Opened without a request code, so nothing comes back through onActivityResult.
                ARouter.getInstance().build("/order/delAddress").navigation();
                break;
            case R.id.toolbarBackIv:
                killMyself();
                break;
        }
    }
}
