package com.veldato.idphoto.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /** The drawable (a picture or a shape) drawn at width x height, or null when there is none. */
    public static Bitmap decodeResource(Context context, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null || width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The picture in the file scaled to width x height, or null when it does not decode. */
    public static Bitmap decodeFile(String path, int width, int height) {
        return scaleBitmap(BitmapFactory.decodeFile(path), width, height);
    }

    /** Writes the bitmap as PNG when the path ends with .png (keeping transparency), else as JPEG. */
    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        FileUtils.createDir(file.getParent());
        boolean png = path.toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.log("BitmapUtils", "save failed: " + e);
        }
    }

    public static boolean isAvailable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return null;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap createColorBitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    public static Bitmap createColorResBitmap(Context context, int colorRes, int width, int height) {
        return createColorBitmap(ContextCompat.getColor(context, colorRes), width, height);
    }
}
