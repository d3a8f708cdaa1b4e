/*
 * Lists the signed-in user's addresses and deletes one when a row's edit action is tapped.
 * getAddressList fetches by app id and user id and fills the addresses list that the adapter
 * shows. deleteAddress calls the model and, when the response code is 1, fetches the list again.
 * The adapter is created on the first response, so the list view is set up only after a fetch
 * returns.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldato.idphoto.R;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.DelAddressModel;
import com.veldato.idphoto.core.contract.DelAddressView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.adapter.MyAddressAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DelAddressPresenter extends BasePresenter<DelAddressModel, DelAddressView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<Address> addresses = new ArrayList<>();
    private MyAddressAdapter addressAdapter;

    DelAddressPresenter(DelAddressModel model, DelAddressView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    public void getAddressList() {
        // Without a stored user there is no id to query, so a toast is shown and no request is
        // made.
        if (null == AppPrefs.getUserBean()) {
            ToastUtils.show(R.string.toast_error_get_id_null);
            return;
        }
        // RetryWithDelay retries a failed request up to twice before the error reaches onError.
        mModel.getAddress(CommonUtils.getAppId(), AppPrefs.getUserBean().getId())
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
                    public void onNext(List<Address> addresses) {
                        // The adapter is set up before the empty check, so the view gets its list
                        // even when the result is empty; an empty result shows the empty state and
                        // returns before the list is touched.
                        setupAddressList();
                        if (CommonUtils.isEmpty(addresses)) {
                            mRootView.showEmpty();
                            return;
                        }
                        mRootView.hideLoading();
                        // The callback parameter shadows the field, hence the qualified this;
                        // clearing before addAll keeps entries from piling up over repeated loads.
                        DelAddressPresenter.this.addresses.clear();
                        DelAddressPresenter.this.addresses.addAll(addresses);
                        addressAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The null check makes repeat calls reuse one adapter and one listener.
     */
    public void setupAddressList() {
        if (null == addressAdapter) {
            LinearLayoutManager layout = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false);
            mRootView.getDelAddressRecyclerView().setLayoutManager(layout);
            addressAdapter = new MyAddressAdapter(mRootView.getActivity(), addresses, true);
            mRootView.getDelAddressRecyclerView().setAdapter(addressAdapter);

            addressAdapter.setOnItemClickListener(new MyAddressAdapter.OnAddressItemListener() {
                @Override
                public void onItemClick(int addressIndex) {

                }

                @Override
                public void onEditClick(int addressIndex) {
                    // The index refers to the shared addresses list, so the id is read from the
                    // entry shown in that row; onItemClick does nothing.
                    deleteAddress(addresses.get(addressIndex).getId());
                }
            });
        }
    }

    private void deleteAddress(int addressID) {
        // Assumes a stored user; the list this is reached from is filled only after getAddressList
        // has passed its user check.
        mModel.delAddress(AppPrefs.getUserBean().getId(), addressID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // Code 1 shows the server's message and reloads the list; any other code
                        // shows a failure toast.
                        if (resp.getCode() == 1) {
                            ToastUtils.show(resp.getMsg());
                            getAddressList();
                        } else {
                            ToastUtils.show("删除地址失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to the injected error handler first, then a failure toast
                        // is shown.
                        super.onError(t);
                        ToastUtils.show("删除地址失败");
                    }
                });
    }
}
