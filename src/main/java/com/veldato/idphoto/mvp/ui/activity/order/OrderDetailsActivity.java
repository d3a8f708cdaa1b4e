/*
 * Shows one order's details. initData asks the presenter to load the order; showOrderDetails, part
 * of the OrderDetailsView contract, stores the order and fills the text fields. The logistics
 * state sets the status text and whether the logistics entry shows, and an order with no address
 * is shown as completed with its address block hidden. The stored order is read again when the
 * logistics entry is clicked, to pass its tracking number and company on. Postage and making
 * prices are shown raw, and the total is their sum rounded to one decimal.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerOrderDetailsComponent;
import com.veldato.idphoto.di.component.OrderDetailsComponent;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.core.contract.OrderDetailsView;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.veldato.idphoto.mvp.presenter.OrderDetailsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/order/orderDetails")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {


    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.typeNameTv)
    TextView typeNameTv;
    @BindView(R.id.logisticsTv)
    TextView logisticsTv;
    @BindView(R.id.itemNameTv)
    TextView itemNameTv;
    @BindView(R.id.itemPhoneTv)
    TextView itemPhoneTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.selectAddressRl)
    RelativeLayout selectAddressRl;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.detailsTv)
    TextView detailsTv;
    @BindView(R.id.postPriceTv)
    TextView postPriceTv;
    @BindView(R.id.makePriceTv)
    TextView makePriceTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.createDate)
    TextView createDate;

    /**
     * The order last passed to showOrderDetails; null until that happens.
     */
    private MyOrder order;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText("订单详情");
        // Skipped while no presenter is set, in which case the fields keep their layout values.
        if (mPresenter != null) {
            mPresenter.loadOrderDetails();
        }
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
        OrderDetailsComponent.Builder builder = DaggerOrderDetailsComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.toolbarBackIv, R.id.logisticsTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logisticsTv:
                // Reads the order stored by showOrderDetails. The extras go under the keys
                // logisticsNo and logisticsCompany, and the logistics screen must read them under
                // the same names.
                Postcard card = ARouter.getInstance().build("/order/logistics");
                card.withString("logisticsNo", order.getLogisticsNo());
                card.withString("logisticsCompany", order.getLogisticsName());
                card.navigation();
                break;
            case R.id.toolbarBackIv:
                killMyself();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetails(MyOrder order) {
        this.order = order;
        // State code: 2 and 1 both show the logistics entry, each with its own status text. Any
        // other value, including 0 or a negative, shows the accepted text and removes the entry
        // with GONE, so it takes no layout space.
        if (order.getLogisticsState() == 2) {
            stateTv.setText("已完成");
            logisticsTv.setVisibility(View.VISIBLE);

        } else if (order.getLogisticsState() == 1) {
            //已发货
            stateTv.setText("已发货");
            logisticsTv.setVisibility(View.VISIBLE);
        } else {
            stateTv.setText("已接单");
            logisticsTv.setVisibility(View.GONE);
        }
        // This check runs after the state branch, so an empty or null address overrides the status
        // with the completed text whatever the state code. It leaves logisticsTv's visibility
        // unchanged, and TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(order.getAddress())) {
            stateTv.setText("已完成");
            typeNameTv.setText("证件照保存");
            selectAddressRl.setVisibility(View.GONE);
        }
        itemNameTv.setText(order.getConsignee());
        itemPhoneTv.setText(order.getPhone());
        addressTv.setText(order.getAddress());
        typeTv.setText(order.getCommodityName());
        detailsTv.setText(order.getDescribe());
        // The count goes through StringUtils.formatCount rather than being set as a raw number.
        numberTv.setText(StringUtils.formatCount(order.getCount()));
        orderNoTv.setText(order.getOrderNo());
        // Shows the date's toString form; no date formatter is applied.
        createDate.setText(order.getCreateDate().toString());

        double postPrice = order.getPostPrice();
        double price = order.getPrice();
        // Example: postage 8.0 and price 19.96 sum to 27.96; times 10 gives about 279.6,
        // Math.round gives 280, and dividing by 10 gives 28.0, shown as ￥28.0. Rounding this way
        // also keeps small binary error from the double sum out of the shown total.
        double totalPrice = (postPrice + price);
        // rounded to one decimal place
        double roundedTotal = Math.round(totalPrice * 10.0) / 10.0;
        // The two parts are printed as raw doubles, unrounded, so 19.96 shows as ￥19.96 and a
        // whole amount such as 8 shows as ￥8.0, while only the total is rounded.
        postPriceTv.setText("￥" + order.getPostPrice());
        makePriceTv.setText("￥" + order.getPrice());
        totalPriceTv.setText("￥" + roundedTotal);
    }
}
