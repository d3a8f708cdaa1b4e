package com.veldato.idphoto.mvp.model.entity;

/**
 * One picture of the tips banner.
 */
public class BannerBean {
    private final int img;

    public BannerBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
