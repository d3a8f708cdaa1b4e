/*
 * Shows the order form for printing an ID photo and hands the work to an injected
 * PrintIdPhotoPresenter. setupActivityComponent injects mPresenter through Dagger. initData then
 * fills the title, type name and count label, and asks the presenter for prices. Those prices come
 * back through the set*Price methods and showViewState. Clicks choose the pay method and open the
 * address picker or the count popup; on confirm they pass the pay type to the presenter before
 * uploadPhoto. A picked address comes back through onActivityResult to the presenter, which
 * displays it with showAddress.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldato.idphoto.di.component.PrintIdPhotoComponent;
import com.veldato.idphoto.di.component.DaggerPrintIdPhotoComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.presenter.PrintIdPhotoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;

import java.util.Objects;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/order/printIdPhoto")
public class PrintIdPhotoActivity extends BaseActivity<PrintIdPhotoPresenter> implements PrintIdPhotoView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.hideTipIv)
    ImageView hideTipIv;
    @BindView(R.id.selectAddressRl)
    RelativeLayout selectAddressLl;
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
    @BindView(R.id.itemNameTv)
    TextView itemNameTv;
    @BindView(R.id.itemPhoneTv)
    TextView itemPhoneTv;
    @BindView(R.id.addressInfoLl)
    LinearLayout addressInfoLl;
    @BindView(R.id.isDefaultTv)
    TextView isDefaultTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.numberLl)
    LinearLayout numberLl;
    @BindView(R.id.typeNameTv)
    TextView typeNameTv;
    @BindView(R.id.makePriceTv)
    TextView makePriceTv;
    @BindView(R.id.clothingPriceTv)
    TextView clothingPriceTv;
    @BindView(R.id.postPriceTv)
    TextView postPriceTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.msv)
    MultiStateView msv;
    /**
     * Starts true, so confirming without touching either pay row sends pay type 1; only the two
     * pay rows change it.
     */
    private boolean isWechatPay = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter;
        // every later use still null-checks mPresenter and skips the call when it is null.
        PrintIdPhotoComponent.Builder builder = DaggerPrintIdPhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here must contain every id the ViewBinding class looks up, or
        // binding throws.
        return R.layout.activity_print_id_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.print_id_photo_title);
        tipLl.setVisibility(View.GONE);
        tipTv.setSelected(true);
        typeNameTv.setText(AppPrefs.getPhotoDetailResp().getTitle());
        // The count label starts at one and appends the per-sheet number read from the stored
        // photo detail.
        setNumberText(StringUtils.formatCount(1) + "（每版" + AppPrefs.getPhotoDetailResp().getNumber() + "张）");
        if (mPresenter != null) {
            // Prices are not set here; the presenter reports them back through setMakePrice,
            // setClothingPrice, setPostPrice, setTotalPrice and showViewState.
            mPresenter.initPrices();
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An Intent-less return leaves the shown address unchanged.
        if (data == null) {
            return;
        }
        // 100 is the request code the address row passes to navigation(this, 100). Result code 0
        // equals Activity.RESULT_CANCELED, so an address is only taken when the picker finishes
        // with that code.
        if (requestCode == 100 && resultCode == 0) {
            // Objects.requireNonNull throws NullPointerException if the returned Intent has no
            // extras, and the "address" extra must be an Address or the cast fails.
            Address address = (Address) Objects.requireNonNull(data.getExtras()).getSerializable("address");
            if (CommonUtils.isNotEmpty(address)) {
                if (mPresenter != null) {
                    mPresenter.selectAddress(address);
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind runs after super.onCreate and looks up every @BindView id in the activity's view
        // tree; a missing required id makes it throw IllegalStateException.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves seven ids and dispatches on the clicked view's id; an id not listed here
     * never reaches it.
     */
    @OnClick({R.id.toolbarBackIv, R.id.hideTipIv, R.id.wechatPayLl, R.id.aliPayLl, R.id.confirmPayTv, R.id.selectAddressRl, R.id.numberLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.numberLl:
                if (mPresenter != null) {
                    // The window's decor view is handed to the presenter, which opens the count
                    // selector.
                    mPresenter.showSelectNumPopup(getWindow().getDecorView());
                }
                break;
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.wechatPayLl:
                // Each pay row updates both icons, so exactly one shows pay_selected after any
                // click.
                isWechatPay = true;
                wechatPayIv.setImageResource(R.mipmap.pay_selected);
                aliPayIv.setImageResource(R.mipmap.pay_unselected);
                break;
            case R.id.aliPayLl:
                isWechatPay = false;
                wechatPayIv.setImageResource(R.mipmap.pay_unselected);
                aliPayIv.setImageResource(R.mipmap.pay_selected);
                break;
            case R.id.confirmPayTv:
                // pay type: 1 for WeChat Pay, 0 for Alipay
                if (isWechatPay) {
                    if (mPresenter != null) {
                        mPresenter.setPayType(1);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.setPayType(0);
                    }
                }
                // uploadPhoto runs after setPayType, so it sees the current selection.
                if (mPresenter != null) {
                    mPresenter.uploadPhoto();
                }
                break;
            case R.id.hideTipIv:
                // initData already hides tipLl, so this only has a visible effect after tipLl has
                // been made visible again.
                CommonUtils.hideView(tipLl);
                break;
            case R.id.selectAddressRl:
                // Opens the address list in choice mode with request code 100, which
                // onActivityResult checks before taking the returned Address.
                Postcard postcard = ARouter.getInstance().build("/order/myAddress");
                postcard.withBoolean("choiceAddress", true);
                postcard.navigation(this, 100);
                break;
            default:
        }
    }

    @Override
    public void showAddress(Address address) {
        itemNameTv.setText(address.getConsignee());
        itemPhoneTv.setText(address.getPhone());
        // City and address are joined with no separator; for example, "A" and "B 12" give "AB 12".
        String addressStr = address.getAddressCity() + address.getAddress();
        // State 1 shows the default badge and puts seven tab characters before the address text;
        // any other state hides the badge and adds no prefix.
        if (address.getState() == 1) {
            isDefaultTv.setVisibility(View.VISIBLE);
            addressTv.setText("\t\t\t\t\t\t\t" + addressStr);
        } else {
            isDefaultTv.setVisibility(View.GONE);
            addressTv.setText(addressStr);
        }
    }

    @Override
    public void setTotalPrice(String price) {
        totalPriceTv.setText(price);
    }

    @Override
    public void setNumberText(String text) {
        numberTv.setText(text);
    }

    @Override
    public void setClothingPrice(String price) {
        clothingPriceTv.setText(price);
    }

    @Override
    public void setPostPrice(String price) {
        postPriceTv.setText(price);
    }

    @OnClick(R.id.msv)
    void onRetry() {
        if (mPresenter != null) {
            mPresenter.initPrices();
        }
    }

    @Override
    public void showViewState(int viewState) {
        // The int goes straight to MultiStateView, so the presenter must pass that library's
        // view-state values.
        msv.setViewState(viewState);
    }

    @Override
    public void setMakePrice(String price) {
        makePriceTv.setText(price);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
