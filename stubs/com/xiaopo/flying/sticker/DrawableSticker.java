// Stand-in for StickerView's DrawableSticker (com.xiaopo.flying.sticker), which no registry
// serves: the one constructor ClothingPresenter calls. Draws the drawable at its intrinsic size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, width(), height());
    }

    @Override
    int width() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    int height() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
