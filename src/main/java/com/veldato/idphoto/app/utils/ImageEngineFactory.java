/*
 * Supplies one shared ImageEngine for the picture selector library. Every load method passes the
 * url to Glide, bound to the given context, and shows the picture in the given ImageView.
 */
package com.veldato.idphoto.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the album's pictures with Glide.
 */
public class ImageEngineFactory {
    /**
     * Holds no state, so this single instance serves every caller.
     */
    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        // The long-image view and the completion callback go unused here: the callback is never
        // called, and the picture always goes to the plain ImageView.
        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid thumbnails load the same way, with no size, placeholder or
            // error options.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static ImageEngine getEngine() {
        return ENGINE;
    }
}
