/*
 * Fills the saved-photo grid from the files currently in the photo directory, or shows the
 * placeholder when there are none. Each loadPhotos call reads the directory again and installs a
 * new grid layout manager and adapter. The presenter reacts to the activity's ON_RESUME event, so
 * changes made to the directory while another screen was open show up on return.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.core.contract.MyIdPhotoModel;
import com.veldato.idphoto.core.contract.MyIdPhotoView;
import com.veldato.idphoto.mvp.ui.adapter.MyPhotoAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the saved-photo grid. It lists files in ELECTRONIC_PHOTO_DIR three per row, and a tap opens
 * the preview route with that file's path.
 */
@ActivityScope
public class MyIdPhotoPresenter extends BasePresenter<MyIdPhotoModel, MyIdPhotoView> {

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    RxErrorHandler errorHandler;

    /**
     * Reassigned on every load; the click lambda reads this field when the click happens, so the
     * tapped position indexes the current list.
     */
    private List<String> photoPaths = new ArrayList<>();
    private MyPhotoAdapter adapter;

    @Inject
    MyIdPhotoPresenter(MyIdPhotoModel model, MyIdPhotoView rootView) {
        super(model, rootView);
    }

    public void loadPhotos() {
        photoPaths = FileUtils.listFilePaths(AppConstants.ELECTRONIC_PHOTO_DIR);
        // A null result and an empty list are handled the same way: the placeholder is shown and
        // the grid is hidden.
        if(photoPaths == null || photoPaths.size() < 1){
            mRootView.getPlaceholderLayout().setVisibility(View.VISIBLE);
            mRootView.getMyPhotoRecyclerView().setVisibility(View.GONE);
        }else{
            mRootView.getPlaceholderLayout().setVisibility(View.GONE);
            mRootView.getMyPhotoRecyclerView().setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mRootView.getActivity(), 3);
            mRootView.getMyPhotoRecyclerView().setLayoutManager(gridLayoutManager);
            adapter = new MyPhotoAdapter(mRootView.getActivity(), photoPaths);
            mRootView.getMyPhotoRecyclerView().setAdapter(adapter);
            adapter.setOnPhotoClickListener(position -> {
                Postcard postcard = ARouter.getInstance().build("/mine/myPhotoPreView");
                postcard.withString("myPhotoPreview",photoPaths.get(position));
                postcard.navigation();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The adapter is still null as long as no load has found any files, so resuming in that
        // state does not reload, and the placeholder stays even if files have appeared since.
        if(adapter != null){
            loadPhotos();
        }
    }
}
