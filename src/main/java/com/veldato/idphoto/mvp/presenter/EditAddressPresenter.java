/*
 * Drives an address edit screen: it checks the form and sends an add or update request, loads one
 * stored address, and runs a three-level province/city/county picker inside a popup. Picker data
 * comes from the bundled address.json asset. The lists, selected items and indices are shared
 * fields that the click listeners rewrite as the user moves down a level. Slot 0 of each list is a
 * "not selected" placeholder that clears that level and the levels below it, and save results go
 * back to the caller through setResult before the activity closes.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.app.utils.PhoneUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.EditAddressModel;
import com.veldato.idphoto.core.contract.EditAddressView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Province;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;
import com.veldato.idphoto.mvp.ui.adapter.AddressAdapter;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EditAddressPresenter extends BasePresenter<EditAddressModel, EditAddressView> implements BannerPopup.BannerPopupListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Current picker choices, with null meaning that level is unset; showPickerForLevel refuses to
     * open level 1 without selectedProvince or level 2 without selectedCity.
     */
    private Province selectedProvince;
    private Province.City selectedCity;
    private Province.City.County selectedCounty;
    /**
     * Positions highlighted when a list is shown again. provinceIndex counts the placeholder at
     * slot 0, so it is one higher than the province's place in the parsed asset.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;
    /**
     * cities and counties are reassigned to the lists taken from the chosen province or city, so a
     * placeholder added through them lands in those lists.
     */
    private List<Province> provinces = new ArrayList<>();
    private List<Province.City> cities = new ArrayList<>();
    private List<Province.City.County> counties = new ArrayList<>();
    private AddressAdapter provinceAdapter;
    private AddressAdapter cityAdapter;
    private AddressAdapter countyAdapter;
    private RecyclerView recyclerView;
    private BannerPopup popupWindow;

    public EditAddressPresenter(EditAddressModel model, EditAddressView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

    }


    /**
     * Appends every Province parsed from address.json to provinces without clearing it first, so
     * callers wanting a fresh list clear it themselves. On any read or parse failure the stack
     * trace is printed and the list keeps what it already held.
     */
    private void loadProvinces() {

        try {
            InputStream is = mRootView.getActivity().getAssets().open("address.json");
            String jsonData = StringUtils.readStream(is);
            provinces.addAll(JSON.parseArray(jsonData, Province.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers on the current provinceAdapter instance, so it must run after that adapter is
     * created, as bindPopupView does.
     */
    public void setProvinceListener() {
        provinceAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any province click drops the city choice and both lower indices, so a city from
                // another province can't stay selected.
                selectedCity = null;
                cityIndex = 0;
                countyIndex = 0;
                provinceIndex = position;
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();

                // Slot 0 is the placeholder added by showPickerForLevel(0); choosing it clears the
                // province, resets all three labels to their prompts and closes the popup.
                if (position == 0) {
                    selectedProvince = null;
                    mRootView.getProvinceTextView().setText(R.string.edit_address_province);
                    mRootView.getCityTextView().setText(R.string.edit_address_city);
                    mRootView.getCountyTextView().setText(R.string.edit_address_area);
                    popupWindow.dismiss();
                    return;
                }

                selectedProvince = provinces.get(position);
                cities = selectedProvince.getCities();
                // A "未选中" placeholder goes at the head of the city list unless one is already
                // there, so click position 0 always means "no city" and repeat visits don't stack
                // placeholders. An empty list gets none.
                if (cities.size() > 0) {
                    Province.City firstItem = cities.get(0);
                    if (!firstItem.getAreaName().equals("未选中")) {
                        firstItem = new Province.City("未选中");
                        cities.add(0, firstItem);
                    }
                }

                // 重新加载adapter数据
                cityAdapter = new AddressAdapter(mRootView.getActivity(),
                        cities, 0);
                // The popup stays open and now lists cities; the new adapter instance needs its
                // own click listener, hence setCityListener below.
                recyclerView.setAdapter(cityAdapter);

                mRootView.getProvinceTextView().setText(provinces.get(position).getAreaName());
                mRootView.getCityTextView().setText(R.string.edit_address_city);
                mRootView.getCountyTextView().setText(R.string.edit_address_area);
                setCityListener();

            }
        });

    }

    /**
     * Builds the picker popup and shows it centered over the activity's window. This presenter is
     * passed as the popup's listener, whose bindPopupView binds the list view; callers store the
     * result in popupWindow, which the click handlers dismiss.
     */
    public BannerPopup showPopup() {
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_address_picker);
        builder.setBackgroundAlpha(0.5f);
        builder.setListener(this);
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BannerPopup popup = builder.create();
        popup.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
        return popup;
    }


    /**
     * 更新地址
     */
    private void updateAddress(int id,String name, String tel, String area, String address, boolean isDefault) {
        String uId=AppPrefs.getUserBean().getId();
        String appId = CommonUtils.getAppId();
      // The request subscribes on the io scheduler, retries up to twice with a one-second delay,
      // and delivers results on the main thread. Since the second subscribeOn sits below
      // doOnSubscribe, showLoading runs on the main thread.
      mModel.editAddress(appId,uId,id,name, tel, area, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(subscription -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onNext(Resp resp) {

                        LogUtils.log("editAddress", resp.toString());
                        // Code 1 is success. Result code 1 together with id and isDefault lets the
                        // caller tell an edit from an add, which returns result code 0 and no id.
                        if (resp.getCode() == 1) {
                            ToastUtils.show("修改地址成功");
                            Log.d(TAG, "onNext: id"+id);

                            Intent intent=new Intent(mRootView.getActivity(),MyAddressActivity.class);
                            intent.putExtra("isDefault",isDefault);
                            intent.putExtra("id",id);
                            mRootView.getActivity().setResult(1,intent);
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("修改地址失败，请重试");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                       ToastUtils.show("修改地址失败，请重试");
                    }
                });
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops: all four fields
     * must be non-empty, then name needs at least 2 characters, tel exactly 11 characters and a
     * pass from PhoneUtils.isPhoneNumber, and address at least 5. For example name "A" with an
     * empty tel reports the missing phone, not the short name. id 0 adds a new address; any other
     * id updates that record.
     */
    public void validateAndSave(int id,String name, String tel, String area, String address,boolean isDefault) {
        Log.d(TAG, "validateCredentials: " + area);
            if (CommonUtils.isEmpty(name)) {
                ToastUtils.show(R.string.edit_address_toast_input_name);
                return;
            }
            if (CommonUtils.isEmpty(tel)) {
                ToastUtils.show(R.string.edit_address_toast_input_phone);
                return;
            }
            if (CommonUtils.isEmpty(area)) {
                ToastUtils.show(R.string.edit_address_toast_input_area);
                return;
            }
            if (CommonUtils.isEmpty(address)) {
                ToastUtils.show(R.string.edit_address_toast_input_address);
                return;
            }

            if (name.length() < 2) {
                ToastUtils.show(R.string.edit_address_toast_name_two);
                return;
            }

            if (tel.length() != 11) {
                ToastUtils.show(R.string.edit_address_toast_phone_eleven);
                return;
            }
            if (!PhoneUtils.isPhoneNumber(tel)) {
                ToastUtils.show(R.string.edit_address_toast_phone_error);
                return;
            }

            if (address.length() < 5) {
                ToastUtils.show(R.string.edit_address_toast_address_five);
                return;
            }
            if (id == 0) {
                addAddress(name,tel,area,address,isDefault);
            }else{
                updateAddress(id,name,tel,area,address,isDefault);
            }

    }



    /**
     * Opens the picker at level 0 (province), 1 (city) or 2 (county); other values only reload
     * provinces. The province list is cleared and reloaded on every call, even when the method
     * then returns because a popup is already showing.
     */
    public void showPickerForLevel(int level) {
        provinces.clear();
        //加载省级数据
        loadProvinces();

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // Only level 0 inserts the "未选择" placeholder into provinces, which is why real provinces
        // start at position 1 in clicks and in provinceIndex.
        switch (level) {
            case 0:
                provinces.add(0, new Province("未选择"));

                popupWindow = showPopup();
                break;
            case 1:
                if (selectedProvince == null) {
                    ToastUtils.show("请先选择省份");
                    return;
                }
                // The popup is created first because recyclerView is assigned only in
                // bindPopupView; the province adapter set there is then replaced by the city list,
                // highlighting cityIndex.
                popupWindow=showPopup();
                cityAdapter = new AddressAdapter(mRootView.getActivity(), cities, 0);
                cityAdapter.setSelectedPosition(cityIndex);
                recyclerView.setAdapter(cityAdapter);
                setCityListener();
                break;
            case 2:
                if (selectedCity == null) {
                    ToastUtils.show("请先选择市区");
                    return;
                }
                popupWindow=showPopup();
                countyAdapter = new AddressAdapter(counties, mRootView.getActivity());
                countyAdapter.setSelectedPosition(countyIndex);
                recyclerView.setAdapter(countyAdapter);
                setCountyListener();

                break;
        }
    }


    /**
     * Same request pipeline as updateAddress but without an id; on code 1 it returns result code 0
     * carrying only isDefault and closes the screen.
     */
    public void addAddress(String name, String phone, String area, String address,boolean isDefault){
        String uId=AppPrefs.getUserBean().getId();
        String appId = CommonUtils.getAppId();
        mModel.addAddress(appId, uId,name,phone, area, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(subscription -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.log("addAddress", resp.toString());
                        if (resp.getCode() == 1) {
                            ToastUtils.show("新增地址成功");
                            Intent intent=new Intent(mRootView.getActivity(),MyAddressActivity.class);
                            intent.putExtra("isDefault",isDefault);
                            mRootView.getActivity().setResult(0,intent);
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("新增地址失败，请重试");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        ToastUtils.show("新增地址失败，请重试");
                    }
                });
    }

    /**
     * Any county click ends the picker and dismisses the popup. Slot 0 leaves selectedCounty null
     * and resets the county label; a real county fills it and the label.
     */
    public void setCountyListener() {
        countyAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedCounty = null;
                countyIndex = position;
                countyAdapter.setSelectedPosition(position);
                countyAdapter.notifyDataSetChanged();

                if (position == 0) {
                    mRootView.getCountyTextView().setText(R.string.edit_address_area);
                    popupWindow.dismiss();
                    return;
                }
                selectedCounty = counties.get(position);

                mRootView.getCountyTextView().setText(selectedCounty.getAreaName());

                popupWindow.dismiss();

            }
        });

    }

    /**
     * Fetches one stored address by id for the current user and hands it to the view. This request
     * retries up to three times, two seconds apart, and shows no failure toast of its own.
     */
    public void loadAddress(int id) {
        mModel.getOneAddress(AppPrefs.getUserBean().getId(), id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(subscription -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Address>(mErrorHandler) {
                    @Override
                    public void onNext(Address address) {
                        mRootView.showAddress(address);
                    }
                });
    }

    /**
     * Binds the popup's list, shows provinces with provinceIndex highlighted and wires the
     * province click handler. For levels 1 and 2, showPickerForLevel swaps in another adapter
     * after showPopup returns.
     */
    @Override
    public void bindPopupView(View view, int layoutId) {
        recyclerView = view.findViewById(R.id.addressRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false));

        //初始化adapter,显示省级列表
        provinceAdapter = new AddressAdapter(mRootView.getActivity(), provinces);
        // 设置默认选中项
        provinceAdapter.setSelectedPosition(provinceIndex);
        recyclerView.setAdapter(provinceAdapter);
        setProvinceListener();
    }

    /**
     * Same pattern one level down: a click resets countyIndex, slot 0 clears the city and county
     * labels and closes the popup, and a real city loads its counties, with a "未选中" placeholder at
     * the head, into a new adapter highlighted at slot 0.
     */
    public void setCityListener() {
        cityAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                countyIndex = 0; //重置县级选中

                cityIndex = position;
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();

                if (position == 0) {
                    selectedCity = null;
                    mRootView.getCityTextView().setText(R.string.edit_address_city);
                    mRootView.getCountyTextView().setText(R.string.edit_address_area);
                    popupWindow.dismiss();

                    return;
                }
                selectedCity = cities.get(position);
                //下一级县级列表
                counties = selectedCity.getCounties();
                if (counties.size() > 0) { //首项补“未选中”占位
                    Province.City.County firstItem = counties.get(0);
                    if (!firstItem.getAreaName().equals("未选中")) {

                        firstItem = new Province.City.County("未选中");
                        counties.add(0, firstItem);
                    }
                }

                // selectedCity.getCounties() is the same list just given its placeholder through
                // counties.
                countyAdapter = new AddressAdapter(selectedCity.getCounties(), mRootView.getActivity());
                countyAdapter.setSelectedPosition(countyIndex);
                recyclerView.setAdapter(countyAdapter);

                mRootView.getCityTextView().setText(selectedCity.getAreaName());
                mRootView.getCountyTextView().setText(R.string.edit_address_area);
                setCountyListener();
            }
        });

    }


    //设置默认位置
    public void restoreSelection(String[] addressArr) {
        // Provinces are appended before the length check, so even a null or short array fills the
        // list. The array is read as province, city and county names, in that order.
        loadProvinces();
       if (addressArr==null||addressArr.length<3) return;

        // Matching is by exact name and no loop breaks, so with duplicate names the last match
        // wins. provinceIndex is i + 1 to step over the placeholder that showPickerForLevel(0)
        // inserts: the fourth province in the asset (i = 3) becomes index 4.
        int i = 0;
        for (Province province : provinces) {
            if (province.getAreaName().equals(addressArr[0])) {
                provinceIndex = i + 1;
                selectedProvince = province;

                //下一级市级列表
                cities = selectedProvince.getCities();
                if (cities.size() > 0) { //首项补“未选中”占位

                    Province.City firstItem = cities.get(0);
                    if (!firstItem.getAreaName().equals("未选中")) {

                        firstItem = new Province.City("未选中");
                        cities.add(0, firstItem);
                    }
                }
                int j = 0;
                // cityIndex and countyIndex are j and k, positions in the lists returned by
                // getCities() and getCounties() after the placeholder step above, with no +1
                // added.
                for (Province.City city : selectedProvince.getCities()) {
                    if (city.getAreaName().equals(addressArr[1])) {
                        cityIndex = j;
                        selectedCity = city;
                        //下一级县级列表
                        counties = selectedCity.getCounties();
                        if (counties.size() > 0) { //首项补“未选中”占位

                            Province.City.County firstItem = counties.get(0);
                            if (!firstItem.getAreaName().equals("未选中")) {

                                firstItem = new Province.City.County("未选中");
                                counties.add(0, firstItem);
                            }
                        }
                        int k = 0;
                        for (Province.City.County county : selectedCity.getCounties()) {
                            if (county.getAreaName().equals(addressArr[2])) {
                                Log.d(TAG, "setAddressPosition: 走了这不");
                                countyIndex = k;
                                Log.d(TAG, "setAddressPosition: k=" + k + "/////" + countyIndex);
                            }
                            k++;
                        }

                    }
                    j++;
                }


            }
            i++;
        }


    }

}
