/*
 * Fetches the spec types for the type picker, retrying up to twice one second apart, and builds
 * the picker's tabbed pages with SortPresenter.showTypes. On a response with code "0" and data,
 * each type gets a page whose specs load when it is shown. Errors go to the injected
 * RxErrorHandler, which onDestroy clears after the base teardown.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;


import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.TypeModel;
import com.veldato.idphoto.core.contract.TypeView;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Puts the spec types into the picker's tabs, one SortListFragment page per type, as the Sort tab does.
 */
@ActivityScope
public class TypePresenter extends BasePresenter<TypeModel, TypeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TypePresenter(TypeModel model, TypeView rootView) {
        super(model, rootView);
    }

    @SuppressWarnings("unchecked")
    public void initCategories() {
        mModel.getTypeList()
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TypeListResp>(errorHandler) {
                    @Override
                    public void onNext(TypeListResp resp) {
                        if ("0".equals(resp.getCode()) && resp.getData() != null) {
                            // The fragment list that showTypes returns is not kept, so page
                            // loading runs only through the page listener and the post that
                            // showTypes sets up.
                            SortPresenter.showTypes(resp.getData(), mRootView.getSearchVp(), mRootView.getSlidingTab(), mRootView.getSupportFragmentManager());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
