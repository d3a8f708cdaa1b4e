/*
 * Runs the home screen's ID-photo flows: picking a standard print size, and showing an intro
 * banner popup before the camera or the gallery. chooseSize first looks in PhotoCache for that
 * size's detail. On a hit it saves the detail through AppPrefs and routes to the details page. On
 * a miss, searchPhotoByKeyword fetches the photo list for the size keyword and passes the first id
 * to loadPhotoDetail, which caches the detail under the same keyword, saves it and routes.
 * showBannerPopup records cameraMode, which BannerPopupCallback reads when it binds and clicks the
 * confirm button; the banner and bannerPopup fields hold the live views so the callback can stop
 * and close them.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.config.PhotoCache;
import com.veldato.idphoto.app.permission.PermissionRequester;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.ImageEngineFactory;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.HomeModel;
import com.veldato.idphoto.core.contract.HomeView;
import com.veldato.idphoto.mvp.model.entity.BannerBean;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.veldato.idphoto.mvp.ui.adapter.MyBannerAdapter;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.hjq.permissions.Permission;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeModel, HomeView> {
    /**
     * Handed to both ErrorHandleSubscribers in this class and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Mode from the latest showBannerPopup call; it sets the confirm button text and decides
     * between the camera route and the gallery.
     */
    private boolean cameraMode;
    /**
     * Assigned when the popup content is bound and destroyed when the popup is dismissed.
     */
    private Banner banner;
    /**
     * Five drawables, shown in this order, each wrapped in one BannerBean.
     */
    private int[] bannerImages = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e};
    /**
     * Only written by chooseSize when a cached detail is used.
     */
    private PhotoDetailResp.Data photoDetail;
    /**
     * The popup currently built; it lets a repeat call return early while the popup shows, and
     * lets the confirm click close it.
     */
    private BannerPopup bannerPopup;


    public HomePresenter(HomeModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Requests the storage permission group with a rationale text. Only the grant callback opens
     * the picker: images only, at most one, no camera entry, with compression on. The result comes
     * back to the host activity under request code 100, so its result handling must use the same
     * code.
     */
    private void openGalleryWithPermission() {
        //申请文件读写权限
        PermissionRequester.request(mRootView.getHostActivity(), Permission.Group.STORAGE,
                "是否同意我们获取文件读写权限，用于接下来进行文件的保存和读取。",
                () -> {
                    PictureSelector.create(mRootView.getHostActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)
                            .loadImageEngine(ImageEngineFactory.getEngine())
                            .imageSpanCount(3)//every line totalNumber picture quantity
                            .maxSelectNum(1)
                            .isCamera(false)
                            .compress(true)
                            .minimumCompressSize(1024)
                            .isAndroidQTransform(false)
                            .forResult(100);
                });


    }


    /**
     * Positions 0, 1 and 2 map to the one-inch, two-inch and four-inch sizes; any other position
     * does nothing. Example: position 1 with nothing cached calls searchPhotoByKeyword with the
     * two-inch keyword; once loadPhotoDetail succeeds the cache holds that size, so the next tap
     * on position 1 routes at once with no request.
     */
    public void chooseSize(int position) {

        switch (position) {
            case 0:
                if (PhotoCache.getOneInchData() != null) {
                    photoDetail = PhotoCache.getOneInchData();
                    // The detail is saved to AppPrefs before routing, the same order
                    // loadPhotoDetail uses.
                    AppPrefs.setPhotoDetailResp(photoDetail);
                    ARouter.getInstance()
                            .build("/standIdPhoto/details").navigation();
                } else {
                    searchPhotoByKeyword("一寸");
                }

                break;
            case 1:

                if (PhotoCache.getTwoInchData() != null) {
                    photoDetail = PhotoCache.getTwoInchData();
                    AppPrefs.setPhotoDetailResp(photoDetail);
                    ARouter.getInstance()
                            .build("/standIdPhoto/details").navigation();
                } else {
                    searchPhotoByKeyword("二寸");
                }
                break;
            case 2:
                if (PhotoCache.getFourInchData() != null) {
                    photoDetail = PhotoCache.getFourInchData();
                    AppPrefs.setPhotoDetailResp(photoDetail);
                    ARouter.getInstance()
                            .build("/standIdPhoto/details").navigation();
                } else {
                    searchPhotoByKeyword("四寸");
                }
                break;
        }
    }


    /**
     * With no network it shows a toast and returns without any request. Otherwise the call is
     * retried at most twice, one second apart, before the error handler gets the failure.
     */
    public void searchPhotoByKeyword(String keyword) {

        if (!CommonUtils.isNetworkConnected(mRootView.getHostActivity())) {
            ToastUtils.show("网络请求失败，请检测网络连接！");
            return;
        }
        mModel.getPhotoByKeyword(keyword).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp resp) {
                        // Only code "0" counts as success; other codes and a null or empty list
                        // end without feedback. The keyword is passed on so the detail is cached
                        // under the matching size.
                        if (resp.getCode().equals("0")) {
                            List<PhotoListResp.Data> data = resp.getData();
                            if (data == null || data.isEmpty()) {
                                return;
                            }
                            loadPhotoDetail(keyword, String.valueOf(data.get(0).getId()));
                        }

                    }
                });

    }

    /**
     * Fetches one photo detail with the same retry policy and uses the first item of the response
     * data. sizeName selects the cache slot; a name other than the three size keywords still saves
     * and routes but caches nothing.
     */
    public void loadPhotoDetail(String sizeName, String photoId) {

        mModel.getPhotoDetail(photoId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoDetailResp resp) {
                        if (resp.getCode().equals("0")) {
                            if (sizeName.equals("一寸")) {
                                PhotoCache.saveOneInchData(resp.getData().get(0));
                            } else if (sizeName.equals("二寸")) {
                                PhotoCache.saveTwoInchData(resp.getData().get(0));
                            } else if (sizeName.equals("四寸")) {
                                PhotoCache.saveFourInchData(resp.getData().get(0));
                            }
                            // Saved to AppPrefs and routed for every size, whether or not a cache
                            // slot matched.
                            AppPrefs.setPhotoDetailResp(resp.getData().get(0));
                            ARouter.getInstance()
                                    .build("/standIdPhoto/details").navigation();

                        }
                    }
                });

    }

    /**
     * Clears the saved detail on every call, before the visibility check. cameraMode is also
     * updated before the early return, so a call while the popup shows changes what its confirm
     * button does but not its text.
     */
    public void showBannerPopup(boolean cameraMode) {
        this.cameraMode = cameraMode;
        AppPrefs.clearPhotoDetailResp(mRootView.getHostActivity());
        if (bannerPopup != null && bannerPopup.isShowing())
            return;

        final BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getHostActivity());
        builder.setLayout(R.layout.popup_banner);
        builder.setBackgroundAlpha(0.5f);
        // One callback object binds the content view; its onDismiss stops the banner and closes
        // the popup.
        builder.setListener(new BannerPopupCallback());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        bannerPopup = builder.create();
        // Shown centered over the host window's decor view.
        bannerPopup.showAtLocation(mRootView.getHostActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the popup once its layout is inflated: starts the image carousel and wires the confirm
     * button to the mode in cameraMode.
     */
    class BannerPopupCallback implements BannerPopup.BannerPopupListener, PopupWindow.OnDismissListener {
        @Override
        public void bindPopupView(View contentView, int layoutId) {
            List<BannerBean> bannerBeanList = new ArrayList<>();
            for (int i = 0; i < bannerImages.length; i++) {
                bannerBeanList.add(new BannerBean(bannerImages[i]));
            }
            banner = contentView.findViewById(R.id.banner);
            //设置banner适配器和指示器
            banner.setAdapter(new MyBannerAdapter(bannerBeanList))
                    .setIndicator(new CircleIndicator(mRootView.getHostActivity()));
            //开始轮播
            banner.start();

            Button confirm = contentView.findViewById(R.id.confirmBtn);
            // cameraMode is read when the popup is bound and again on each click.
            if (cameraMode) {
                confirm.setText("我知道了，去拍证件照");
            } else {
                confirm.setText("我知道了，去选择图片");
            }

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the saved detail again so the camera or gallery flow starts without
                    // one.
                    AppPrefs.clearPhotoDetailResp(mRootView.getHostActivity());
                    if (cameraMode) {
                        ARouter.getInstance()
                                .build("/standIdPhoto/camera").navigation();
                    } else {
                        openGalleryWithPermission();

                    }

                    // Closes the popup after the route or the picker has been started.
                    if (bannerPopup != null) {
                        bannerPopup.dismiss();
                    }
                }
            });


        }

        @Override
        public void onDismiss() {

            // Null check covers a dismissal before any content was bound.
            if (banner != null) {
                banner.destroy();
            }

            bannerPopup.dismiss();
        }
    }


}
