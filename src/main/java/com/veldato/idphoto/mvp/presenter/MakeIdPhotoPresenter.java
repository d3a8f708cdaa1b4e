/*
 * Composes an ID photo by layering a portrait over a background inside the view's image widget,
 * then capturing the widget's drawing cache as the result. setPhotoSize records the working size,
 * writes the first background colour to a temp file for a photo coming from cropping, and draws
 * colour 0. loadSourcePhoto then picks the portrait variant from the beauty and clothing
 * preferences and redraws against that temp background. makeIdPhoto scales the capture to the
 * stored pixel size and saves it. After a two-second delay it opens either the print screen or the
 * save screen. Bitmaps and the loading dialog are shared through fields across these calls.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.BitmapUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MakeIdPhotoModel;
import com.veldato.idphoto.core.contract.MakeIdPhotoView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MakeIdPhotoPresenter extends BasePresenter<MakeIdPhotoModel, MakeIdPhotoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Replaced on each draw: decoded from a colour resource for an index of 0 or more, or from
     * TEMP_PHOTO_PATH for -1.
     */
    private Bitmap backgroundBitmap;
    private Bitmap sourceBitmap;
    /**
     * Capture from the last successful drawBackground; makeIdPhoto scales whatever this holds.
     */
    private Bitmap resultBitmap;

    /**
     * Set only by setPhotoSize. renderColorVariant decodes each colour at this size, so
     * setPhotoSize must run before makeIdPhoto(true).
     */
    private int photoWidth, photoHeight;//像素

    private Dialog loadingDialog;

    /**
     * Read from preferences in loadSourcePhoto and passed on to saveAllColors; it stays false if
     * loadSourcePhoto never ran.
     */
    private boolean clothing = false;


    MakeIdPhotoPresenter(MakeIdPhotoModel model, MakeIdPhotoView rootView) {
        super(model, rootView);
    }


    public void setPhotoSize(int width, int height) {

        this.photoWidth = width;
        this.photoHeight = height;

        // The temp background is written only when the intent extra fromCrop is true. Otherwise
        // TEMP_PHOTO_PATH keeps whatever was saved there earlier.
        if (mRootView.getHostActivity().getIntent().getBooleanExtra("fromCrop", false)) {

            backgroundBitmap = BitmapUtils.decodeResource(mRootView.getHostActivity(), AppConstants.BG_COLOR_IDS[0], width, height);

            // On a failed decode the toast is shown, the screen closes and the initial draw is
            // skipped.
            if (backgroundBitmap == null) {
                ToastUtils.show("出现异常，请重试！");
                mRootView.killMyself();
                return;
            }

            BitmapUtils.saveBitmapToFile(backgroundBitmap, AppConstants.TEMP_PHOTO_PATH);
        }

        // Index 0 reloads the plain cutoutPhotoPath photo, which replaces any beauty or clothing
        // variant.
        drawBackground(0, width, height);
    }

    /**
     * 加载原图
     */
    public void loadSourcePhoto(int width, int height) {

        boolean beauty = AppPrefs.isBeauty(mRootView.getHostActivity());
        // Kept in the field because makeIdPhoto later chooses the multi-colour behaviour from it.
        clothing = AppPrefs.isClothing(mRootView.getHostActivity());

        if (beauty && clothing) {
            sourceBitmap = BitmapFactory.decodeFile(AppConstants.beautyClothingPhotoPath);
        }
        else if (beauty) {
            sourceBitmap = BitmapFactory.decodeFile(AppConstants.beautyPhotoPath);
        }
        else if (clothing) {
            sourceBitmap =BitmapFactory.decodeFile(AppConstants.clothingPhotoPath);
        }
        else {
            sourceBitmap = BitmapFactory.decodeFile(AppConstants.cutoutPhotoPath);
        }

        // -1 keeps the portrait chosen above and takes the background from TEMP_PHOTO_PATH rather
        // than from a colour resource.
        drawBackground(-1, width, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 绘制背景
     */
    private void drawBackground(int idx, int width, int height) {

        // Any index of 0 or more reloads the plain cut-out. A beauty or clothing variant therefore
        // does not survive a colour change.
        if (idx > -1) sourceBitmap = BitmapFactory.decodeFile(AppConstants.cutoutPhotoPath);

        if (idx == -1) backgroundBitmap = BitmapUtils.decodeFile(AppConstants.TEMP_PHOTO_PATH, width, height);
        else {
            // idx must be a valid index into BG_COLOR_IDS; a value of -2 or below lands here and
            // throws an index exception.
            int resId = AppConstants.BG_COLOR_IDS[idx];
            backgroundBitmap = BitmapUtils.decodeResource(mRootView.getHostActivity(), resId, width, height);
        }

        // If either bitmap failed to decode, resultBitmap keeps its previous value and only the
        // toast is shown.
        if (BitmapUtils.isAvailable(sourceBitmap) && BitmapUtils.isAvailable(backgroundBitmap)) {

            BitmapDrawable drawable = new BitmapDrawable(mRootView.getHostActivity().getResources(), backgroundBitmap);
            // The cache is enabled before drawing, and the capture is taken before it is disabled,
            // because disabling releases the cache. The capture holds background and portrait
            // together at the view's size.
            mRootView.getPhotoView().setDrawingCacheEnabled(true);
            mRootView.getPhotoView().setBackground(drawable);
            mRootView.getPhotoView().setImageBitmap(sourceBitmap);

            resultBitmap = Bitmap.createBitmap(mRootView.getPhotoView().getDrawingCache());
            mRootView.getPhotoView().setDrawingCacheEnabled(false);

            // The view then shows the composite as its image while the same background stays set
            // behind it.
            mRootView.getPhotoView().setImageBitmap(resultBitmap);
        }
        else ToastUtils.show("请选择背景颜色以进行处理");
    }


    /**
     * 生成证件照
     */
    @SuppressLint("CheckResult")
    public void makeIdPhoto(boolean isAllColor) {

        // Created here but shown only after the result is saved, so the early return below leaves
        // it unshown.
        loadingDialog = CommonUtils.createLoadingDialog(mRootView.getHostActivity());

        // 像素格式为 "宽*高"
        String pixel = AppPrefs.getPhotoDetailResp().getPixel();
        // For example, a pixel string "295*413" gives width 295 and height 413. A string with no
        // '*' makes indexOf return -1, and substring then throws.
        int width = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
        int height = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1));

        // Scales the last capture to the print size; the unscaled resultBitmap stays as the view's
        // image.
        Bitmap resultIdPhotoBitmap = BitmapUtils.scaleBitmap(resultBitmap, width, height);

        if (resultIdPhotoBitmap == null) {
            mRootView.killMyself();
            ToastUtils.show("出现异常，请重试！");

            return;
        }

        // Saved before either branch runs, so the delayed check on CURRENT_PHOTO_PATH finds this
        // file.
        BitmapUtils.saveBitmapToFile(resultIdPhotoBitmap, AppConstants.CURRENT_PHOTO_PATH);
        loadingDialog.show();

        // Both paths wait a fixed 2 seconds, then check only CURRENT_PHOTO_PATH before navigating. The
        // timer is bound to the view lifecycle, so it does not fire after the view is gone.
        if (isAllColor) saveAllColors(width, height, clothing);
        else Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    loadingDialog.dismiss();

                    if (FileUtils.exists(AppConstants.CURRENT_PHOTO_PATH)) {
                        ARouter.getInstance().build("/order/printIdPhoto").navigation();
                    }
                    else ToastUtils.show("制作异常，请重试！");
                });

    }


    /**
     * 保存多色
     */
    @SuppressLint("CheckResult")
    private void saveAllColors(int width, int height, boolean clothing) {

        // With clothing off, five variants are rendered from BG_COLOR_IDS indices 0 to 4. Each
        // render replaces backgroundBitmap and the view background, so afterwards the view keeps
        // the background of index 4. Only the image is restored below.
        FileUtils.createDir(AppConstants.CACHE_DIR);

        if (!clothing) {
            // Each line draws one colour into the view, captures it, scales it to the print size
            // and writes it to the matching BG_PHOTO file, first to fifth.
            BitmapUtils.saveBitmapToFile(BitmapUtils.scaleBitmap(renderColorVariant(0), width, height), AppConstants.BG_PHOTO_FIRST);
            BitmapUtils.saveBitmapToFile(BitmapUtils.scaleBitmap(renderColorVariant(1), width, height), AppConstants.BG_PHOTO_SECOND);
            BitmapUtils.saveBitmapToFile(BitmapUtils.scaleBitmap(renderColorVariant(2), width, height), AppConstants.BG_PHOTO_THIRD);
            BitmapUtils.saveBitmapToFile(BitmapUtils.scaleBitmap(renderColorVariant(3), width, height), AppConstants.BG_PHOTO_FOURTH);
            BitmapUtils.saveBitmapToFile(BitmapUtils.scaleBitmap(renderColorVariant(4), width, height), AppConstants.BG_PHOTO_FIFTH);

            mRootView.getPhotoView().setImageBitmap(resultBitmap);
        }
        else {
            // With clothing on, no colour variants are written, yet the delayed step below still
            // runs and navigates.
            Log.d(TAG, "saveMulticolor: 资源");
        }


        // Dismisses the dialog shown by makeIdPhoto. Unlike the single-colour branch, a successful
        // check opens the save screen instead of the print screen.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    loadingDialog.dismiss();

                    if (FileUtils.exists(AppConstants.CURRENT_PHOTO_PATH)) {
                        ARouter.getInstance().build("/order/saveIdPhoto").navigation();
                    }
                    else ToastUtils.show("制作异常，请重试！");

                });
    }

    /**
     * Sets colour idx, decoded at photoWidth by photoHeight, as the view background, and sets
     * sourceBitmap as the image. It then returns a capture of the drawing cache. It reloads no
     * portrait, so the one from loadSourcePhoto or the last draw is used.
     */
    private Bitmap renderColorVariant(int idx) {
        int resId = AppConstants.BG_COLOR_IDS[idx];

        backgroundBitmap = BitmapUtils.decodeResource(mRootView.getHostActivity(), resId, photoWidth, photoHeight);
        BitmapDrawable drawable = new BitmapDrawable(mRootView.getHostActivity().getResources(), backgroundBitmap);

        mRootView.getPhotoView().setDrawingCacheEnabled(true);
        mRootView.getPhotoView().setBackground(drawable);
        mRootView.getPhotoView().setImageBitmap(sourceBitmap);

        // Taken before the cache is disabled, for the same reason as in drawBackground.
        Bitmap colorBitmap = Bitmap.createBitmap(mRootView.getPhotoView().getDrawingCache());
        mRootView.getPhotoView().setDrawingCacheEnabled(false);

        return colorBitmap;
    }
}
