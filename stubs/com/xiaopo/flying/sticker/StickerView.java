// Stand-in for StickerView (com.xiaopo.flying.sticker, in the fork this app used, with a
// region save), which no registry serves: only the members the app calls, written from
// ClothingActivity and ClothingPresenter. A FrameLayout that draws its stickers over its children
// (the clothing screen's layout puts the photo inside it). addSticker scales a sticker to the
// view's width and sets it on the bottom edge (the app's only position, 16: clothing under the
// face), and makes it the current one; a finger drags the sticker under it (move only).
// save(file, left, top, width, height) writes, as PNG with alpha, that region of this view's own
// drawing (its background, children and stickers; what lies behind the view is not included), in
// this view's coordinates.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker current;
    private Sticker dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the sticker on top; every position is placed as 16 is: full width, bottom edge. */
    public void addSticker(Sticker sticker, int position) {
        sticker.placed = false;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public void removeAllStickers() {
        stickers.clear();
        current = null;
        dragged = null;
        invalidate();
    }

    public void save(File file, int left, int top, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-left, -top);
        draw(canvas);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // As with a failed decode, the caller finds no new picture in the file.
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (!sticker.placed && getWidth() > 0) {
                float scale = (float) getWidth() / sticker.width();
                sticker.matrix.setScale(scale, scale);
                sticker.matrix.postTranslate(0, getHeight() - sticker.height() * scale);
                sticker.placed = true;
            }
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.drawContent(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = stickerAt(event.getX(), event.getY());
                if (dragged != null) {
                    current = dragged;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                dragged = null;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null || super.onTouchEvent(event);
    }

    /** The topmost placed sticker whose box holds the point, or null. */
    private Sticker stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float[] point = {x, y};
            if (sticker.placed && sticker.matrix.invert(inverse)) {
                inverse.mapPoints(point);
                if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.width() && point[1] <= sticker.height()) {
                    return sticker;
                }
            }
        }
        return null;
    }
}
