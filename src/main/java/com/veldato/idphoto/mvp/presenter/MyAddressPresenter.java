/*
 * Shows the signed-in user's addresses in a vertical list and, for a tapped row, either hands the
 * address back to the caller or offers to make it the default. loadAddresses fetches the list from
 * the model, builds the RecyclerView on its first result through initAddressList, and refills
 * addressList in place before notifying the adapter. A plain tap records selectedPosition and
 * opens a confirmation popup whose confirm button calls setDefaultAddress with that row's id. A
 * successful default change reloads the list with isSelectFirst false, so the reload does not set
 * a default again.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MyAddressModel;
import com.veldato.idphoto.core.contract.MyAddressView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;
import com.veldato.idphoto.mvp.ui.adapter.MyAddressAdapter;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyAddressPresenter extends BasePresenter<MyAddressModel, MyAddressView> implements BannerPopup.BannerPopupListener {


    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    RxErrorHandler errorHandler;

    /**
     * Holds the popup most recently created, so a second tap while it is still showing is ignored
     * instead of stacking another popup.
     */
    private BannerPopup popupWindow;
    private MyAddressAdapter adapter;
    /**
     * Written when a row is tapped and read later by the popup's confirm button, so it must index
     * the same addressList that was on screen when the popup opened.
     */
    private int selectedPosition;
    /**
     * Created once and never reassigned; each refresh clears and refills this same list, and the
     * click listeners index it by adapter position.
     */
    private List<Address> addressList = new ArrayList<>();

    @Inject
    MyAddressPresenter(MyAddressModel model, MyAddressView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The presenter is the popup's listener, so the buttons of popup_set_default are wired in
     * bindPopupView below.
     */
    private void showSetDefaultPopup(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_set_default);
        builder.setBackgroundAlpha(0.5f);
        builder.setListener(this);
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popupWindow = builder.create();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Builds the layout manager, adapter and click listener only on the first call and does
     * nothing after that, so every load result can call it safely.
     */
    public void initAddressList() {
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity(), RecyclerView.VERTICAL, false);
            mRootView.getRecyclerView().setLayoutManager(layoutManager);
            adapter = new MyAddressAdapter(mRootView.getActivity(), addressList);
            mRootView.getRecyclerView().setAdapter(adapter);
            adapter.setOnItemClickListener(new MyAddressAdapter.OnAddressItemListener() {
                @Override
                public void onItemClick(int position) {
                    //选择地址模式：把选中的地址返回给上一个页面
                    if(mRootView.getActivity().getIntent().getBooleanExtra("choiceAddress",false)){
                        // Selection mode: the caller gets result code 0 with the chosen Address in
                        // the "address" extra, and this screen then closes.
                        Intent intent = new Intent(mRootView.getActivity(), PrintIdPhotoActivity.class);
                        intent.putExtra("address", (Serializable) addressList.get(position));
                        mRootView.getActivity().setResult(0, intent);
                        mRootView.killMyself();
                    }else{
                        // The popup is shown before selectedPosition is set; this is harmless
                        // because the position is read only when confirm is clicked.
                        showSetDefaultPopup(mRootView.getActivity().getWindow().getDecorView());
                        selectedPosition = position;
                    }
                }

                @Override
                public void onEditClick(int position) {
                    // Opens the edit screen with the address id and request code 100, so the
                    // result comes back to this activity's onActivityResult.
                    Postcard postcard = ARouter.getInstance().build("/order/editAddress");
                    postcard.withInt("id",addressList.get(position).getId());
                    postcard.navigation(mRootView.getActivity(),100);
                }
            });
        }
    }


    /**
     * When isSelectFirst is true, the last element of the response becomes the default. For a
     * reply of three addresses, the id at index 2 is sent.
     */
    public void loadAddresses(boolean isSelectFirst) {
        // The request runs on the io scheduler and is retried up to 2 more times, 1 second apart,
        // before onError is reached. Results are delivered on the main thread and dropped once the
        // view's lifecycle ends.
        mModel.getAddress(CommonUtils.getAppId(),
                AppPrefs.getUserBean().getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Address>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(List<Address> resp) {
                        // Makes sure the adapter exists before notifyDataSetChanged is called
                        // below.
                        initAddressList();
                        LogUtils.log("address",resp.toString());
                        // On an empty reply only the empty state is shown; addressList keeps
                        // whatever it held before.
                        if(CommonUtils.isEmpty(resp)){
                            mRootView.showEmpty();
                        }else{
                            mRootView.hideLoading();
                            addressList.clear();
                            addressList.addAll(resp);
                            adapter.notifyDataSetChanged();
                            //设置默认地址
                            if(isSelectFirst){
                                setDefaultAddress(resp.get(resp.size()-1).getId());
                            }
                        }
                    }
                });
    }

    /**
     * Only a reply code of 1 counts as success and triggers a reload; any other code, or a failed
     * request, shows the failure toast.
     */
    public void setDefaultAddress(int addressId) {
       mModel.setDefaultAddress(CommonUtils.getAppId(), AppPrefs.getUserBean().getId(),addressId)
                .subscribeOn(Schedulers.io())
               .retryWhen(new RetryWithDelay(2, 1))
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                       if(resp.getCode() == 1){
                           ToastUtils.show("默认地址已更改");
                           loadAddresses(false);
                       }else{
                           ToastUtils.show("设置默认地址失败");
                       }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Lets the injected error handler deal with the error first, then tells
                        // the user the change failed.
                        super.onError(e);
                        ToastUtils.show("设置默认地址失败");
                    }
                });
    }

    /**
     * Serves only the set-default popup, the one popup in this class that has the presenter as its
     * listener; confirm closes the popup and then sends the recorded row's id.
     */
    @Override
    public void bindPopupView(View view, int layoutResId) {
        Button cancelBtn = view.findViewById(R.id.cancelBtn);
        Button confirmBtn = view.findViewById(R.id.confirmBtn);
        cancelBtn.setOnClickListener(v -> popupWindow.dismiss());
        confirmBtn.setOnClickListener(v -> {
            popupWindow.dismiss();
            setDefaultAddress(addressList.get(selectedPosition).getId());
        });
    }
}
