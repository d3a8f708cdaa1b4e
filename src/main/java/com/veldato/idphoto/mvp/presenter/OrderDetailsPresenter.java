/*
 * Loads one order for the signed-in user and hands it to the view. The order id comes from the
 * launching intent's "orderId" extra, and is 0 when the extra is missing. The request runs on the
 * io scheduler, and loading is shown on subscribe and hidden once a non-null order has been
 * displayed. Failures go to the injected RxErrorHandler.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.core.contract.OrderDetailsModel;
import com.veldato.idphoto.core.contract.OrderDetailsView;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsModel, OrderDetailsView> {


    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    OrderDetailsPresenter(OrderDetailsModel model, OrderDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler reference after the base teardown has run.
        this.errorHandler = null;
    }

    public void loadOrderDetails() {
        int orderId = mRootView.getActivity().getIntent().getIntExtra("orderId",0);
        // Retries up to 3 more times, 2 seconds apart, before the error reaches onError.
        mModel.getOrderInfo(AppPrefs.getUserBean().getId(), orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) placed after this callback makes showLoading run
                    // on the main thread, while the earlier subscribeOn(io) keeps the request
                    // itself on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyOrder>(errorHandler) {
                    @Override
                    public void onNext(@NonNull MyOrder order) {
                        try{
                            // A null order leaves the loading indicator showing, because
                            // hideLoading is called only after the details are shown.
                            if(CommonUtils.isNotNull(order)){
                                mRootView.showOrderDetails(order);
                                mRootView.hideLoading();
                            }
                        }catch (Exception e){
                            // An exception thrown while showing the details is printed and
                            // swallowed, so the stream does not fail; hideLoading is skipped in
                            // that case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only delegates to the error handler; the loading indicator is not hidden
                        // here.
                        super.onError(e);
                    }
                });
    }

}
