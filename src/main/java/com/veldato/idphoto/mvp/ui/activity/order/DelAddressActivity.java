/*
 * Shows the saved delivery addresses in a RecyclerView inside a MultiStateView, as the view side
 * of a presenter that fills the list. Dagger injects the presenter with this activity as its view,
 * ButterKnife binds the toolbar, list and state container, and each resume asks the presenter to
 * reload the list. The presenter switches the visible state through showLoading, hideLoading,
 * showEmpty and showError, each of which sets one of the MultiStateView's four states. It reaches
 * the list through getDelAddressRecyclerView. Both toolbar buttons close the screen.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerDelAddressComponent;
import com.veldato.idphoto.core.contract.DelAddressView;
import com.veldato.idphoto.mvp.presenter.DelAddressPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;

/**
 * Registered with ARouter under this path, so other screens can open it by route string instead of
 * by class.
 */
@Route(path = "/order/delAddress")
public class DelAddressActivity extends BaseActivity<DelAddressPresenter> implements DelAddressView {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.delAddressRv)
    RecyclerView delAddressRv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component, passes this activity
        // in as the view, and injects mPresenter.
        DaggerDelAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_del_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.del_address_title);
        // The right toolbar text only shows on this screen because it is made visible here;
        // clicking it finishes the activity, the same as the back icon.
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.del_address_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fields are filled from whatever content view the
        // activity has by then.
        ButterKnife.bind(this);//字面意思是绑定，绑定activity。
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than in initData fetches the list again each time the user
        // comes back to this screen, not only the first time.
        if (mPresenter != null) {
            mPresenter.getAddressList();
        }
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two ids fall through to one action, so back and the right toolbar text both just
            // finish the activity.
            case R.id.toolbarBackIv:
            case R.id.toolbarRightTv:
                killMyself();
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

    @Override
    public void hideLoading() {
        // Hiding the loading state always shows the content state, so if the presenter calls
        // showEmpty or showError before hideLoading, that state is replaced by content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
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
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public RecyclerView getDelAddressRecyclerView() {
        return delAddressRv;
    }
}
