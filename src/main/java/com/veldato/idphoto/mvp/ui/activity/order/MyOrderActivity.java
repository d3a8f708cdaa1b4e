/*
 * Hosts the user's orders as tabs, with a SlidingTabLayout above a ViewPager and the title set in
 * initData. The tab strip, the pager and the support FragmentManager are handed out through the
 * MyOrderView getters; this class creates no pages or adapter itself. The loading callbacks are
 * empty, so this screen shows no loading indicator. The only click handled is the toolbar back
 * icon, which finishes the activity.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerMyOrderComponent;
import com.veldato.idphoto.di.component.MyOrderComponent;
import com.veldato.idphoto.core.contract.MyOrderView;
import com.veldato.idphoto.mvp.presenter.MyOrderPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/order/myOrder")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.orderSlidingTab)
    SlidingTabLayout orderSlidingTab;
    @BindView(R.id.orderVp)
    ViewPager orderVp;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from a string resource; toolbarRightTv is bound but never set here.
        toolbarTitleTv.setText(R.string.my_order_title);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        MyOrderComponent.Builder builder = DaggerMyOrderComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * No-op: no loading widget is bound on this screen, and hideLoading below is likewise empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return orderSlidingTab;
    }

    @Override
    public FragmentManager getOrderFragmentManager() {
        // Returns the activity's support (AndroidX) FragmentManager rather than the framework one.
        return getSupportFragmentManager();
    }

    @Override
    public ViewPager getViewPager() {
        return orderVp;
    }

    /**
     * Takes no View parameter because only the back icon's id is bound to it.
     */
    @OnClick(R.id.toolbarBackIv)
    public void onViewClicked() {
        killMyself();
    }
}
