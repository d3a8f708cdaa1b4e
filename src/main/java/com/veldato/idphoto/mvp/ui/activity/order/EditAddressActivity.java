/*
 * Lets the user create or edit one delivery address (name, phone, province, city, district, street
 * address and a default flag) and hands the form to a presenter for checking and saving. An int
 * extra "id" picks the mode: 0 or absent means a new address; any other value loads that address
 * through the presenter, which calls back showAddress to fill the form. The three region rows open
 * a picker through the presenter at levels 0, 1 and 2. The presenter writes each choice into the
 * text views it gets from the three getters. Save reads the form, joins the region texts with
 * getAddressText and passes everything along with addressId to validateAndSave.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerEditAddressComponent;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.core.contract.EditAddressView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.presenter.EditAddressPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/order/editAddress")
public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressView {

    /**
     * Id of the address being edited; 0 stands for a new address and is passed to validateAndSave
     * as it is.
     */
    private int addressId = 0;

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.clientNameEt)
    EditText clientNameEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.provinceLl)
    RelativeLayout provinceLl;
    @BindView(R.id.cityLl)
    RelativeLayout cityLl;
    @BindView(R.id.areaLl)
    RelativeLayout areaLl;
    @BindView(R.id.addressEt)
    EditText addressEt;
    @BindView(R.id.setDefaultSw)
    SwitchCompat setDefaultSw;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.countyTv)
    TextView countyTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.edit_address_title);
        // A missing extra gives the default 0, so opening the screen without an id starts an empty
        // form for a new address.
        addressId = getIntent().getIntExtra("id", 0);
        if(addressId!=0){
            // Any non-zero id switches to the edit title and asks for the stored address; the form
            // stays empty until showAddress is called back.
            toolbarTitleTv.setText(R.string.edit_address_title_s);
            if(mPresenter!=null) {
                mPresenter.loadAddress(addressId);
            }
        }
    }



    @Override
    public void showAddress(Address address) {
        clientNameEt.setText(address.getConsignee());
        phoneEt.setText(address.getPhone());
        addressEt.setText(address.getAddress());
        // The region is stored as one string. After the split, the first three parts are shown
        // only when there are at least three: three parts fill province, city and district, while
        // two or fewer leave all three prompts in place.
        String addressCity = address.getAddressCity();
        String[] addressCitySplit =  StringUtils.split(addressCity);
        if(addressCitySplit.length>2) {
            provinceTv.setText(addressCitySplit[0]);
            cityTv.setText(addressCitySplit[1]);
            countyTv.setText(addressCitySplit[2]);
        }

        // The split parts are passed on whatever their count, even when the texts above were left
        // unchanged.
        if(mPresenter!=null) {
            mPresenter.restoreSelection(addressCitySplit);
        }
        // State 1 turns the default switch on; any other value turns it off, so reusing the form
        // never keeps a stale checked state.
        if(address.getState()==1) {
            setDefaultSw.setChecked(true);
        }else{
            setDefaultSw.setChecked(false);
        }
    }

    @OnClick({R.id.toolbarBackIv,R.id.provinceLl,R.id.cityLl,R.id.areaLl, R.id.saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            // Levels 0, 1 and 2 map to the province, city and district rows, in that order.
            case R.id.provinceLl:
                if(mPresenter!=null) {
                    mPresenter.showPickerForLevel(0);
                }
                break;
            case R.id.cityLl:
                if(mPresenter!=null) {
                    mPresenter.showPickerForLevel(1);
                }
                break;
            case R.id.areaLl:
                if(mPresenter!=null) {
                    mPresenter.showPickerForLevel(2);
                }
                break;
            case R.id.saveTv:
                // No check happens here: the raw texts, the region string or null, and the switch
                // state go straight to the presenter.
                String name = clientNameEt.getText().toString();
                String phone = phoneEt.getText().toString();
                String address = addressEt.getText().toString();
                StringBuffer sb = getAddressText();
                // area is null while any region level still shows its prompt, and validateAndSave
                // receives that null unchanged.
                String area = sb !=null ? sb.toString() : null;
                boolean isDefault = setDefaultSw.isChecked();
                if(mPresenter!=null) {
                    mPresenter.validateAndSave(addressId,name,phone,area,address,isDefault);
                }
                break;
        }
    }

    /**
     * 拼出“省 市 区 ”格式的地址，三级未选全时返回 null
     */
    public StringBuffer getAddressText() {
        // A level counts as unchosen only while its text is exactly equal to its prompt literal
        // below. For example, province and city chosen with the district prompt still showing
        // gives null, and chosen parts A, B and C give "A B C ".
        String provinceStr = provinceTv.getText().toString();
        String cityStr = cityTv.getText().toString();
        String countyStr = countyTv.getText().toString();
        StringBuffer sb = new StringBuffer();
        if("选择省".equals(provinceStr) || "选择市".equals(cityStr) || "选择区".equals(countyStr)){
            sb = null;
        }else{
            sb.append(provinceStr);
            sb.append(" ");
            sb.append(cityStr);
            sb.append(" ");
            sb.append(countyStr);
            sb.append(" ");
        }

        return sb;
    }

    /**
     * The three region text views are handed to the presenter; whatever it writes there is exactly
     * what getAddressText reads back on save.
     */
    @Override
    public TextView getCityTextView() {
        return cityTv;
    }

    @Override
    public TextView getProvinceTextView() {
        return provinceTv;
    }

    @Override
    public TextView getCountyTextView() {
        return countyTv;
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
     * Both loading hooks are empty, so presenter calls to show or hide loading have no visible
     * effect on this screen.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fields come from the content view that is already set.
        ButterKnife.bind(this);//字面意思是绑定，绑定activity。
    }

}
