/*
 * Presenter for the ID-photo details screen, linking the view's activity to popups, the photo
 * picker and on-device face detection. showPopupWindow opens a choice layout; bindPopupView wires
 * its two options; each closes it and calls showBannerPopup, which records the camera-or-gallery
 * choice in fromCamera. BannerPopupCallback then shows a banner carousel whose confirm button
 * opens either the camera route or openGallery. A chosen image later goes to detectFace, and only
 * a result with at least one face copies the file and navigates on. The popupWindow field is
 * shared by both popups, so it always refers to whichever popup was created last.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.permission.PermissionRequester;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ImageEngineFactory;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.app.utils.UriUtils;
import com.veldato.idphoto.core.contract.DetailsModel;
import com.veldato.idphoto.core.contract.DetailsView;
import com.veldato.idphoto.mvp.model.entity.BannerBean;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.ui.adapter.MyBannerAdapter;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.veldato.idphoto.mvp.ui.widget.TipDialog;
import com.hjq.permissions.Permission;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DetailsPresenter extends BasePresenter<DetailsModel, DetailsView> implements BannerPopup.BannerPopupListener {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private boolean fromCamera; //是否由照相跳转

    @Inject
    public DetailsPresenter(DetailsModel model, DetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the application reference, so copyDetails must not run after this. The face
        // analyzer is stopped only if detectFace created it, and a failure to stop is ignored.
        super.onDestroy();
        this.application = null;
        if (faceAnalyzer != null) {
            try {
                faceAnalyzer.stop();
            } catch (IOException ignored) {

            }
        }
    }

    //人脸检测
    private MLFaceAnalyzer faceAnalyzer;

    /**
     * Checks an image for faces asynchronously, so the method returns before the result arrives.
     * Both a null path and a file that cannot be decoded show the same retry toast.
     */
    public void detectFace(String imgPath) {
        if (imgPath == null) {
            ToastUtils.show("照片检测失败，请重试！");
            return;
        }
        //华为云人脸检测
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && imgPath.contains("content:")) {
            //从相册选择的图片需要转换
            imgPath = UriUtils.getPath(mRootView.getActivity(), Uri.parse(imgPath));
        }
        Log.d(TAG, "faceDetection: " + imgPath);
        // On Android Q and later, a content URI string has already been turned into a file path by
        // this point, since decodeFile needs a path.
        Bitmap bmp = BitmapFactory.decodeFile(imgPath);
        // The analyzer is created on first use and then reused by later calls until onDestroy
        // stops it.
        if (faceAnalyzer == null) {
            faceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        }
        if (bmp == null) {
            ToastUtils.show("照片检测失败，请重试！");
            return;
        }
        MLFrame frame = MLFrame.fromBitmap(bmp);
        Task<List<MLFace>> task = faceAnalyzer.asyncAnalyseFrame(frame);
        // Copies the possibly reassigned imgPath into a local that is never reassigned, so the
        // anonymous listener below can capture it.
        String filePath = imgPath;
        task.addOnSuccessListener(new OnSuccessListener<List<MLFace>>() {
            @Override
            public void onSuccess(List<MLFace> faces) {
                //检测成功
                if (faces != null && faces.size() >= 1) {
                    // The copy finishes before navigation, so the photo route can read the image
                    // from PHOTO_SAVE_PATH.
                    FileUtils.copyFile(filePath, AppConstants.PHOTO_SAVE_PATH);
                    ARouter.getInstance().build("/standIdPhoto/photo").navigation();
                } else {
                    ToastUtils.show("未检测到人脸！请重新选择！");
                }
            }
        });

        // Any analysis error only shows a toast; nothing is copied and there is no navigation.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                //失败
                ToastUtils.show("失败！");
            }
        });
    }

    /**
     * Runs only from the banner's confirm button when fromCamera is false. The picker opens only
     * after the storage permission is granted, and it allows a single image with no camera tile.
     */
    private void openGallery() {
        PermissionRequester.request(mRootView.getActivity(),
                Permission.Group.STORAGE,
                "是否同意我们获取文件读写权限，用于接下来进行文件的保存和读取。",
                () -> {
                    PictureSelector.create(mRootView.getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)// 主题样式设置
                            .loadImageEngine(ImageEngineFactory.getEngine())// 外部传入图片加载引擎
                            .imageSpanCount(3)// 每行显示个数 int
                            .maxSelectNum(1)
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .compress(true)// 是否压缩 true or false
                            .minimumCompressSize(1024)// 小于多少kb的图片不压缩
                            //结果回调onActivityResult code
                            .forResult(100);
                });
    }

    /**
     * Formats seven labelled lines from the detail bean and places them on the system clipboard as
     * plain text. For example, a null remark gives a final line of "其他事项：无", while other null
     * getters print "null". The last line has no trailing newline.
     */
    public void copyDetails(PhotoDetailResp.Data detail) {
        StringBuffer sb = new StringBuffer();
        sb.append("类型：" + detail.getTitle() + "\n");
        sb.append("大小：" + detail.getSize() + "\n");
        sb.append("像素：" + detail.getPixel() + "\n");
        sb.append("分辨率：" + detail.getResolvingPower() + "\n");
        sb.append("背景色：" + detail.getBGColor() + "\n");
        sb.append("生成图片格式：" + detail.getFormat() + "\n");
        if (detail.getRemark() == null) {
            sb.append("其他事项：无");
        } else {
            sb.append("其他事项：" + detail.getRemark());
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", sb);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("内容复制成功！");
    }

    /**
     * Holds whichever popup was shown most recently, either the choice popup or the banner popup.
     */
    private BannerPopup popupWindow;

    //popup显示Banner页面
    private int[] bannerImages = new int[]{
            R.mipmap.banner_a, R.mipmap.banner_b,
            R.mipmap.banner_c, R.mipmap.banner_d,
            R.mipmap.banner_e
    };

    /**
     * Kept so the dismiss callback can release the banner that bindPopupView started.
     */
    private Banner banner;

    /**
     * 显示popup
     */
    public void showPopupWindow(int viewId, View parentView) {
        new TipDialog(mRootView.getActivity());
        // Does nothing while a popup is already showing, so repeated taps cannot stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //构造自定义Popup
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(viewId);// 设置显示的布局
        builder.setBackgroundAlpha(0.5f);// 设置屏幕透明度
        // Passes this presenter as the listener, so its bindPopupView below wires the layout given
        // by viewId.
        builder.setListener(this);
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);//设置动画
        popupWindow = builder.create();

        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 绑定Popup视图
     *
     * @param view    PopupWindow的View
     * @param viewId  布局id
     */
    @Override
    public void bindPopupView(View view, int viewId) {
        // Assumes the layout contains both ids; each option closes the current popup before
        // opening the banner popup, which lets the isShowing check in showBannerPopup pass.
        LinearLayout cameraLayout = view.findViewById(R.id.detailsCameraLl);
        LinearLayout idPhotoLayout = view.findViewById(R.id.detailsPicLl);

        cameraLayout.setOnClickListener(view1 -> {
            //关闭Popup
            popupWindow.dismiss();
            //显示BannerPopup（拍照）
            showBannerPopup(true);
        });
        idPhotoLayout.setOnClickListener(view1 -> {
            //关闭Popup
            popupWindow.dismiss();
            //显示BannerPopup（相册）
            showBannerPopup(false);
        });
    }

    /**
     * 展示BannerPopup
     *
     * @param fromCamera 是否由照相跳转
     */
    private void showBannerPopup(boolean fromCamera) {
        //标识：是否由照相跳转
        this.fromCamera = fromCamera;
        // fromCamera is assigned before this check, so it changes even when the method returns
        // early.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //构造自定义Popup
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_banner);// 设置显示的布局
        builder.setBackgroundAlpha(0.5f);// 设置屏幕透明度
        // Uses a separate callback object rather than this presenter, so the banner layout gets
        // its own binding.
        builder.setListener(new BannerPopupCallback());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);//设置动画
        popupWindow = builder.create();
        // Centred on the activity's decor view, because the anchor view of the choice popup is not
        // available here.
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    class BannerPopupCallback implements BannerPopup.BannerPopupListener, PopupWindow.OnDismissListener {

        @Override
        public void bindPopupView(View contentView, int viewId) {
            // Rebuilds the banner data each time the popup is bound, then starts auto-play, which
            // onDismiss later stops.
            List<BannerBean> datas = new ArrayList<>();
            for (int res : bannerImages) {
                datas.add(new BannerBean(res));
            }
            banner = contentView.findViewById(R.id.banner);
            banner.setAdapter(new MyBannerAdapter(datas))
                    .setIndicator(new CircleIndicator(mRootView.getActivity()));
            banner.start();
            Button btn = contentView.findViewById(R.id.confirmBtn);
            // The button label and the click target both follow the fromCamera value recorded when
            // this popup was requested.
            if (fromCamera) {
                btn.setText("我知道了，去拍证件照");
            } else {
                btn.setText("我知道了，去选择图片");
            }
            btn.setOnClickListener(view1 -> {

                // Clears the stored photo detail response before moving to either the camera page
                // or the gallery.
                AppPrefs.clearPhotoDetailResp(mRootView.getActivity());

                if (fromCamera) {
                    //进入拍摄页面
                    ARouter.getInstance().build("/standIdPhoto/camera").navigation();
                } else {
                    //进入相册页面
                    openGallery();
                }

                // Dismisses the popup after navigation or the gallery request has been made; here
                // the field refers to the banner popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        @Override
        public void onDismiss() {
            // Guards against a dismiss that comes before bindPopupView has created the banner.
            if (banner != null) {
                //Banner不再使用时，需要释放定时器资源
                banner.destroy();
            }
            popupWindow.dismiss();
        }
    }
}
