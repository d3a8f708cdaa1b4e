/*
 * A Glide BitmapTransformation that hands the pixel work to TransformationUtils.circleCrop. Every
 * instance is equal to every other and writes one fixed key, so Glide's memory and disk caches
 * treat all uses as the same transformation. The crop size comes from the outWidth and outHeight
 * that Glide passes in.
 */
package com.veldato.idphoto.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that crops a picture to a circle, for avatars.
 */
public class CircleTransform extends BitmapTransformation {
    /**
     * The bytes of a fixed string, fed into the disk cache key; changing the string makes earlier
     * cached circle crops miss.
     */
    private static final byte[] ID = "com.veldato.idphoto.CircleTransform".getBytes();

    public CircleTransform(Context context, int size) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to a circle whose diameter is the smaller of outWidth and outHeight and leaves
        // everything outside it transparent.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode must agree with the single cache key: all instances match, whatever
        // arguments they were built with.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return CircleTransform.class.hashCode();
    }
}
