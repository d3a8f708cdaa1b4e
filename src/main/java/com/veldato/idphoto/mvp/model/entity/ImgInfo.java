package com.veldato.idphoto.mvp.model.entity;

/**
 * A photo to upload: the name given to it and the path of its file.
 */
public class ImgInfo {
    private final String imgName;
    private final String imgPath;

    public ImgInfo(String imgName, String imgPath) {
        this.imgName = imgName;
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }
}
