package com.veldato.idphoto.mvp.model.upload;

/**
 * Hears how an upload ends, on the main thread.
 */
public interface OnUploadCallback {
    void onFailure(String code);

    void onProgress(String progress);

    /** pathUrl: where the server keeps the uploaded file. */
    void onSuccess(String pathUrl);
}
