/*
 * Sends one local file to the server through PrintIdPhotoModel.uploadImages under the stored
 * user's id and reports how it ends, on the main thread, to the one registered OnUploadCallback.
 * setOnUploadCallback has to be called before the response arrives, because both result paths call
 * the callback directly. uploadFile does not report progress.
 */
package com.veldato.idphoto.mvp.model.upload;

import com.jess.arms.base.App;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.AppContextHolder;
import com.veldato.idphoto.mvp.model.PrintIdPhotoModel;
import com.veldato.idphoto.mvp.model.entity.ImgInfo;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads the photo of a print order to the photo server (UploadImg/Upload), which answers with
 * the file's address.
 */
public class QiniuUploadHelper {
    private OnUploadCallback callback;

    public void setOnUploadCallback(OnUploadCallback callback) {
        this.callback = callback;
    }

    public void uploadFile(File file) {
        ArrayList<ImgInfo> images = new ArrayList<>();
        images.add(new ImgInfo("", file.getPath()));
        new PrintIdPhotoModel(((App) AppContextHolder.getContext()).getAppComponent().repositoryManager())
                .uploadImages(AppPrefs.getUserBean().getId(), images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only response code 1 counts as success; any other code is passed on as its
                    // decimal text, so code 3 gives "3".
                    if (resp.getCode() == 1) callback.onSuccess(resp.getImg());
                    else callback.onFailure(String.valueOf(resp.getCode()));
                }, e -> callback.onFailure(e.getMessage()));
    }
}
