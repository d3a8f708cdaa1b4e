// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), which no registry
// serves: only the members CropPresenter calls, written from that caller. An ImageView (Glide loads
// into it) that draws a crop frame over its picture: the largest rectangle of the custom ratio that
// fits the picture, times the initial frame scale, centred at first; a finger drags it (move only).
// crop(uri) cuts the frame's region out of the picture in the file the uri names, at the picture's
// own size (the shown bitmap when the file can't be read); save(bitmap) writes a bitmap to the file
// a file uri names (PNG when its path ends with .png, JPEG otherwise).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Single;

public class CropImageView extends AppCompatImageView {
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ratioWidth;
    private int ratioHeight;
    private float frameScale = 1f;
    /** Frame centre as a share of the picture's width and height. */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCustomRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        invalidate();
    }

    public void setInitialFrameScale(float scale) {
        frameScale = Math.max(0.01f, Math.min(1f, scale));
        invalidate();
    }

    public CropRequest crop(Uri source) {
        return new CropRequest(shownBitmap(), source, centerX, centerY);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    /** The frame inside a picture occupying {@code image}, for the current centre. */
    private RectF frameIn(RectF image, float cx, float cy) {
        float rw = ratioWidth > 0 && ratioHeight > 0 ? ratioWidth : image.width();
        float rh = ratioWidth > 0 && ratioHeight > 0 ? ratioHeight : image.height();
        float scale = Math.min(image.width() / rw, image.height() / rh) * frameScale;
        float w = rw * scale;
        float h = rh * scale;
        float left = Math.max(image.left, Math.min(image.right - w, image.left + cx * image.width() - w / 2));
        float top = Math.max(image.top, Math.min(image.bottom - h, image.top + cy * image.height() - h / 2));
        return new RectF(left, top, left + w, top + h);
    }

    /** Where the picture is drawn in this view, or null while there is none. */
    private RectF imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getBounds().isEmpty()) {
            return null;
        }
        RectF rect = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    private Bitmap shownBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getBounds().isEmpty()) {
            return null;
        }
        Rect bounds = drawable.getBounds();
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-bounds.left, -bounds.top);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF image = imageRect();
        if (image == null) {
            return;
        }
        RectF frame = frameIn(image, centerX, centerY);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF image = imageRect();
        if (image == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = frameIn(image, centerX, centerY).contains(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    RectF moved = frameIn(image, centerX + (event.getX() - lastX) / image.width(),
                            centerY + (event.getY() - lastY) / image.height());
                    // Keep the centre where the clamped frame is, so dragging back responds at once.
                    centerX = (moved.centerX() - image.left) / image.width();
                    centerY = (moved.centerY() - image.top) / image.height();
                    invalidate();
                }
                break;
            default:
                dragging = false;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragging || super.onTouchEvent(event);
    }

    /** The pending cut of the frame's region; the pixels are read when the Single runs. */
    public final class CropRequest {
        private final Bitmap shown;
        private final Uri source;
        private final float cx;
        private final float cy;

        CropRequest(Bitmap shown, Uri source, float cx, float cy) {
            this.shown = shown;
            this.source = source;
            this.cx = cx;
            this.cy = cy;
        }

        public Single<Bitmap> executeAsSingle() {
            return Single.fromCallable(() -> {
                Bitmap picture = BitmapFactory.decodeFile(source.getPath());
                Bitmap bitmap = picture != null ? picture : shown;
                if (bitmap == null) {
                    throw new IOException("nothing to crop: " + source);
                }
                RectF frame = frameIn(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), cx, cy);
                int left = Math.max(0, Math.round(frame.left));
                int top = Math.max(0, Math.round(frame.top));
                int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(frame.width())));
                int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(frame.height())));
                return Bitmap.createBitmap(bitmap, left, top, width, height);
            });
        }
    }

    /** The pending write of one bitmap. */
    public static final class SaveRequest {
        private final Bitmap bitmap;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Single<Uri> executeAsSingle(Uri target) {
            return Single.fromCallable(() -> {
                File file = new File(target.getPath());
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                boolean png = file.getName().toLowerCase().endsWith(".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new IOException("could not write " + file);
                    }
                }
                return target;
            });
        }
    }
}
