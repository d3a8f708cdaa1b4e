/*
 * Crops the saved photo to the aspect ratio of the chosen photo spec, cuts out the person with HMS
 * ML Kit image segmentation, then opens the make-ID-photo route. cropPhoto shows a loading dialog,
 * crops and saves off the main thread, and on success calls segmentPhoto, which writes the
 * foreground to cutoutPhotoPath. loadingDialog is shared across these steps, so segmentPhoto
 * relies on cropPhoto having created it first. onDestroy stops the analyzer if segmentPhoto ever
 * made one.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.BitmapUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.CropModel;
import com.veldato.idphoto.core.contract.CropView;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 抠图 P 层
 */
@ActivityScope
public class CropPresenter extends BasePresenter<CropModel, CropView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created in cropPhoto and dismissed on each exit path of the crop and segmentation chain.
     */
    private Dialog loadingDialog;
    private MLImageSegmentationAnalyzer analyzer;

    public CropPresenter(CropModel model, CropView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void OnCreate() {
        // Memory and disk caching are skipped so the current file at PHOTO_SAVE_PATH is read
        // rather than an earlier cached copy.
        Glide.with(mRootView.getActivity())
                .load(AppConstants.PHOTO_SAVE_PATH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mRootView.getCropImageView());

        // The pixel spec must be two integers joined by '*'. For "295*413", w is 295 and h is 413,
        // and the crop frame is locked to that ratio.
        String pixel = AppPrefs.getPhotoDetailResp().getPixel();
        int w = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
        int h = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1, pixel.length()));
        mRootView.getCropImageView().setCustomRatio(w, h);
        mRootView.getCropImageView().setInitialFrameScale(0.75F);
    }

    public void segmentPhoto() {
        Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.croppedPhotoPath);
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .setScene(2)
                .create();
        // Made once and kept in a field so onDestroy can stop it. It is created before the null
        // check, so a failed decode still leaves one to stop.
        if (analyzer == null) {
            analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        }
        // A failed decode shows a toast, dismisses the loading dialog and closes the screen
        // without starting analysis.
        if (bitmap == null) {
            ToastUtils.show("抠图失败！请重试");
            loadingDialog.dismiss();
            if (mRootView != null) {
                mRootView.killMyself();
            }
            return;
        }

        MLFrame frame = MLFrame.fromBitmap(bitmap);
        Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
        task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation mlImageSegmentation) {
                // Non-null foreground: the cut-out is saved, then the make-ID-photo route opens
                // with fromCrop set to true. Either way this screen closes once the success
                // callback has run.
                if (mlImageSegmentation.getForeground() != null) {
                    BitmapUtils.saveBitmapToFile(mlImageSegmentation.getForeground(), AppConstants.cutoutPhotoPath);
                    loadingDialog.dismiss();
                    Postcard postcard = ARouter.getInstance().build("/standIdPhoto/makeIdPhoto");
                    postcard.withBoolean("fromCrop", true);
                    postcard.navigation();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.show("出现异常！请重试。");
                }
                if (mRootView != null) {
                    mRootView.killMyself();
                }
            }
        });
        // Failure dismisses the loading dialog and shows a toast, and this screen stays open.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                loadingDialog.dismiss();
                ToastUtils.show("失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The analyzer exists only if segmentPhoto ran; an IOException from stop is dropped
        // because the screen is already being destroyed.
        if (analyzer != null) {
            try {
                analyzer.stop();
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Lint is silenced because the Disposable from subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    public void cropPhoto() {
        // The crop yields a bitmap, flatMap saves it to croppedPhotoPath, the work runs on a new
        // thread, and results come back on the main thread. There segmentPhoto decodes that same
        // file.
        loadingDialog = CommonUtils.createLoadingDialog(mRootView.getActivity());
        loadingDialog.show();
        File file = new File(AppConstants.PHOTO_SAVE_PATH);
        File outputFile = new File(AppConstants.croppedPhotoPath);
        Uri sourceUri = Uri.fromFile(file);
        final Uri saveUri = Uri.fromFile(outputFile);
        mRootView.getCropImageView().crop(sourceUri)
                .executeAsSingle()
                .flatMap(new Function<Bitmap, SingleSource<Uri>>() {
                    @Override
                    public SingleSource<Uri> apply(@NonNull Bitmap bitmap) throws Exception {
                        return mRootView.getCropImageView().save(bitmap).executeAsSingle(saveUri);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(@NonNull Uri uri) throws Exception {
                        segmentPhoto();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A crop or save error only dismisses the dialog and shows a toast;
                        // segmentation is not started.
                        loadingDialog.dismiss();
                        ToastUtils.show("出现异常！请重试。");
                    }
                });
    }
}
