/*
 * Previews one saved ID photo whose file path arrives in the "myPhotoPreview" extra, and offers
 * print, detail, share, save-to-gallery and delete actions. On ON_CREATE it looks up the stored
 * record whose picture path equals that path; the record, photoDetail, decides whether printing
 * and the detail view are allowed, and a number of 0 greys out the print button. The export and
 * delete popups share one popupWindow field, so only one can be open at a time. Export uses
 * SharePopupListener, and delete uses the presenter itself as listener.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MyPhotoPreViewModel;
import com.veldato.idphoto.core.contract.MyPhotoPreView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPhotoPreViewPresenter extends BasePresenter<MyPhotoPreViewModel, MyPhotoPreView> implements BannerPopup.BannerPopupListener {


    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    RxErrorHandler errorHandler;

    private BannerPopup popupWindow;
    /**
     * Replaced in onCreate by the intent extra; the actions rely on onCreate having run first.
     */
    private String photoPath = "";
    /**
     * Stays null when no stored record matches photoPath, and printPhoto and viewPhotoDetail then
     * refuse with a toast.
     */
    private PhotoDetailResp.Data photoDetail;

    @Inject
    MyPhotoPreViewPresenter(MyPhotoPreViewModel model, MyPhotoPreView rootView) {
        super(model, rootView);
    }

    /**
     * Creates SAVED_PHOTO_DIR first so the copy target exists. It keeps the original file name and
     * media-scans the copy so the gallery lists it.
     */
    private void exportPhoto() {
        String filename = FileUtils.getFileName(photoPath);
        FileUtils.createDir(AppConstants.SAVED_PHOTO_DIR);
        Log.d(TAG, "export: "+ photoPath);
        FileUtils.copyFile(photoPath,AppConstants.SAVED_PHOTO_DIR + "/" +filename);
        FileUtils.scanFile(mRootView.getActivity(), AppConstants.SAVED_PHOTO_DIR + "/" +filename);
        ToastUtils.show("导出成功！请打开手机相册查看。");
    }

    /**
     * A loading dialog is shown while the share URI is built, and it is dismissed on the early
     * return as well as after the chooser is started.
     */
    private void sharePhoto() {
        Dialog dialog = CommonUtils.createLoadingDialog(mRootView.getActivity());
        dialog.show();

        //创建file
        File file = new File(photoPath);
        //创建uri
        Uri uriPath = null;

        Log.d(TAG, "shareMusic: "+ photoPath);
        //创建intent
        Intent shareIntent = new Intent();
        //添加flag，赋予目标程序读取file权限
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //添加flag，赋予目标程序写入file权限
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        shareIntent.setAction(Intent.ACTION_SEND);

        if (mRootView.getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0起禁止把file://的URI暴露给其他应用，
            //因此先把图片插入系统相册，再用得到的content://的URI分享
            try {
                // Each share inserts a new gallery entry titled "MyIdPhoto" and shares the content
                // URI that comes back; a null return leaves uriPath null.
                String url = MediaStore.Images.Media.insertImage(mRootView.getActivity().getContentResolver(), file.getAbsolutePath(), "MyIdPhoto", null);
                uriPath = url == null ? null : Uri.parse(url);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            uriPath = Uri.fromFile(new File(file.getPath()));
        }
        // A missing file or a failed gallery insert leaves no uri to share.
        if (uriPath == null) {
            dialog.dismiss();
            ToastUtils.show("出现异常，请重试！");
            return;
        }

        //设置分享列表的标题，并且每次都显示分享列表
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriPath);
        shareIntent.setType("image/*");
        ArmsUtils.startActivity(Intent.createChooser(shareIntent, "分享到："));

        dialog.dismiss();
    }

    /**
     * Uses SharePopupListener instead of the presenter, because the presenter's own bindPopupView
     * wires the delete popup's buttons.
     */
    public void showExportPopup(){
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_export);
        builder.setBackgroundAlpha(0.5f);
        builder.setListener(new SharePopupListener());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popupWindow= builder.create();
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        photoPath = mRootView.getActivity().getIntent().getStringExtra("myPhotoPreview");
        // Scans every record without breaking, so if two records have the same path, the last one
        // wins.
        for(PhotoDetailResp.Data data:AppPrefs.getMakePhotoInfo()){
            if(data.getPicPath().equals(photoPath)){
                photoDetail = data;
            }
        }
        if(photoDetail != null && !TextUtils.isEmpty(photoDetail.getPicPath())){
            //不支持冲印的证件照，冲印按钮显示为灰色
            if(photoDetail.getNumber() == 0){
                mRootView.getPrintIdPhotoView().setBackgroundResource(R.drawable.rect_b7b7b7_20);
                mRootView.getPrintIdPhotoView().setTextColor(Color.parseColor("#A3A3A3"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Its popup_del buttons are wired by the presenter's bindPopupView: confirm deletes the file
     * at photoPath and closes the screen.
     */
    public void showDeletePopup(){
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_del);
        builder.setBackgroundAlpha(0.5f);
        builder.setListener(this);
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popupWindow= builder.create();
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Needs a matched record with a path and a nonzero number. The record is passed to the print
     * screen through AppPrefs, not as a route extra, and its picture is put where the print screen
     * reads the photo being printed.
     */
    public void printPhoto() {
        if(photoDetail == null || TextUtils.isEmpty(photoDetail.getPicPath())){
            ToastUtils.show("抱歉，该证件照信息已丢失，无法冲印！");
        }else{
            if(photoDetail.getNumber() == 0){
                ToastUtils.show("抱歉，该类型证件照不支持冲印！");
            }else{
                AppPrefs.setPhotoDetailResp(photoDetail);
                FileUtils.copyFile(photoDetail.getPicPath(), AppConstants.CURRENT_PHOTO_PATH);
                ARouter.getInstance().build("/order/printIdPhoto").navigation();
            }
        }
    }

    /**
     * Sends the matched record as a Serializable "photoInfo" extra and sets "isMyPhoto" to true
     * for the details route.
     */
    public void viewPhotoDetail() {
        if(photoDetail == null || TextUtils.isEmpty(photoDetail.getPicPath())){
            ToastUtils.show("抱歉，该证件照信息已丢失，无法查看！");
        }else{
            Postcard postcard = ARouter.getInstance().build("/standIdPhoto/details");
            postcard.withBoolean("isMyPhoto",true);
            postcard.withSerializable("photoInfo",photoDetail);
            postcard.navigation();
        }
    }

    /**
     * Serves only the delete popup; confirm closes the popup, deletes the file, shows a toast and
     * finishes the activity.
     */
    @Override
    public void bindPopupView(View view, int layoutResId) {
        Button cancelBtn = view.findViewById(R.id.cancelBtn);
        Button confirmBtn = view.findViewById(R.id.confirmBtn);
        cancelBtn.setOnClickListener(v -> popupWindow.dismiss());
        confirmBtn.setOnClickListener(v -> {
            popupWindow.dismiss();
            FileUtils.deleteFile(photoPath);
            ToastUtils.show("删除成功！");
            mRootView.killMyself();
        });
    }

    /**
     * An inner class, so it can reach the presenter's popupWindow and its private share and export
     * methods; each option closes the popup before acting.
     */
    public class SharePopupListener implements BannerPopup.BannerPopupListener {

        @Override
        public void bindPopupView(View view, int layoutResId) {
            LinearLayout shareLayout = view.findViewById(R.id.shareLl);
            LinearLayout saveFileLayout = view.findViewById(R.id.saveFileLl);
            shareLayout.setOnClickListener(v -> {
                popupWindow.dismiss();
                sharePhoto();
            });
            saveFileLayout.setOnClickListener(v -> {
                popupWindow.dismiss();
                exportPhoto();
            });
        }
    }
}
