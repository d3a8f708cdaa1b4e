package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.SortListModel;
import com.veldato.idphoto.core.contract.SortListView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.veldato.idphoto.mvp.ui.activity.comm.TypeActivity;
import com.veldato.idphoto.mvp.ui.adapter.SortItemAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Lists the specs of one type; a tapped spec opens its sheet (in choose mode on the type picker).
 */
@FragmentScope
public class SortListPresenter extends BasePresenter<SortListModel, SortListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private final List<PhotoListResp.Data> specs = new ArrayList<>();
    private SortItemAdapter adapter;

    public SortListPresenter(SortListModel model, SortListView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the specs of the type; loadMore adds them to the list shown instead of replacing it.
     */
    @SuppressWarnings("unchecked")
    public void loadList(String typeId, boolean loadMore) {
        mModel.getPhotoList(typeId)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp resp) {
                        if (!"0".equals(resp.getCode()) || resp.getData() == null) return;
                        if (!loadMore) specs.clear();
                        specs.addAll(resp.getData());
                        showList();
                    }
                });
    }

    private void showList() {
        if (adapter == null) {
            adapter = new SortItemAdapter(mRootView.getContext(), specs);
            adapter.setOnItemClickListener(position -> openDetails(String.valueOf(specs.get(position).getId())));
            RecyclerView list = mRootView.getSearchListRv();
            list.setLayoutManager(new LinearLayoutManager(mRootView.getContext(), RecyclerView.VERTICAL, false));
            list.setAdapter(adapter);
        }
        adapter.updateData(specs);
    }

    @SuppressWarnings("unchecked")
    private void openDetails(String id) {
        mModel.getPhotoDetail(id)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoDetailResp resp) {
                        // On the type picker's pages the sheet opens in choose mode with the spec.
                        openSheet(resp, mRootView.getContext() instanceof TypeActivity);
                    }
                });
    }

    /**
     * Opens the sheet of the spec: in choose mode it gets the spec as extra "photoInfo"; otherwise
     * the spec is stored for it. Also used by the search results.
     */
    static void openSheet(PhotoDetailResp resp, boolean selectMode) {
        if (!"0".equals(resp.getCode()) || resp.getData() == null || resp.getData().isEmpty()) return;
        if (!selectMode) AppPrefs.setPhotoDetailResp(resp.getData().get(0));
        ARouter.getInstance().build("/standIdPhoto/details")
                .withBoolean("selectType2", selectMode)
                .withSerializable("photoInfo", resp.getData().get(0))
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
