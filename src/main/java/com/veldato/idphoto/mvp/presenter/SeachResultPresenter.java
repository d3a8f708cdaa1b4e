/*
 * Search results presenter: search asks the model for specs by keyword, retrying up to twice one
 * second apart. On code "0" it either switches the state view to empty or shows the specs in a new
 * SortItemAdapter. Tapping a spec fetches its detail and hands it to SortListPresenter.openSheet
 * with the selectMode given to search. Errors from both requests go to the injected
 * RxErrorHandler.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.SeachResultModel;
import com.veldato.idphoto.core.contract.SeachResultView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.veldato.idphoto.mvp.ui.adapter.SortItemAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Lists the specs found by keyword (the empty state when none); a tapped spec opens its sheet.
 */
@ActivityScope
public class SeachResultPresenter extends BasePresenter<SeachResultModel, SeachResultView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SeachResultPresenter(SeachResultModel model, SeachResultView rootView) {
        super(model, rootView);
    }

    @SuppressWarnings("unchecked")
    public void search(String keyword, boolean selectMode) {
        mModel.getPhotoByKeyword(keyword)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp resp) {
                        // Any other code leaves the view untouched, without the empty state.
                        if (!"0".equals(resp.getCode())) return;
                        List<PhotoListResp.Data> specs = resp.getData();
                        if (specs == null || specs.isEmpty()) {
                            mRootView.getStateView().setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        // Each search builds a new adapter and layout manager, so earlier results
                        // are replaced rather than extended.
                        SortItemAdapter adapter = new SortItemAdapter(mRootView.getActivity(), specs);
                        // selectMode is captured from the search call; the spec id is passed as
                        // text, so id 12 becomes "12".
                        adapter.setOnItemClickListener(position -> openDetails(String.valueOf(specs.get(position).getId()), selectMode));
                        mRootView.getResultRv().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
                        mRootView.getResultRv().setAdapter(adapter);
                    }
                });
    }

    /**
     * In choose mode the sheet gets the spec as extra "photoInfo"; otherwise it is stored for the sheet.
     */
    @SuppressWarnings("unchecked")
    private void openDetails(String id, boolean selectMode) {
        mModel.getPhotoDetail(id)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoDetailResp resp) {
                        // openSheet returns without navigating when the detail code is not "0" or
                        // its data is null or empty.
                        SortListPresenter.openSheet(resp, selectMode);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the handler is not held once the screen is gone.
        this.errorHandler = null;
    }
}
