/*
 * Handles a taken picture for CameraActivity: the result is turned into a bitmap and written to
 * PHOTO_SAVE_PATH, then the photo screen opens and the camera screen closes.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.utils.BitmapUtils;
import com.veldato.idphoto.app.utils.ToastUtils;

/**
 * Keeps the taken picture, upright, as the photo being made and opens the photo screen in place of
 * the camera.
 */
public class CameraCaptureListener extends CameraListener {
    private final CameraActivity activity;

    public CameraCaptureListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        result.toBitmap(bitmap -> {
            // A failed decode only shows a retry toast; the camera screen stays open and nothing
            // is saved.
            if (bitmap == null) {
                ToastUtils.show("拍照失败，请重试！");
                return;
            }
            // Saving comes first, so the file at PHOTO_SAVE_PATH is replaced before the photo
            // screen is opened.
            BitmapUtils.saveBitmapToFile(bitmap, AppConstants.PHOTO_SAVE_PATH);
            ARouter.getInstance().build("/standIdPhoto/photo").navigation();
            activity.killMyself();
        });
    }
}
