// Stand-in for StickerView's Sticker (com.xiaopo.flying.sticker), which no registry serves: the
// type StickerView holds. A sticker draws itself in its own (0,0,width,height) box; its matrix
// places that box on the view.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    /** Whether the matrix has been set from the view's size yet. */
    boolean placed;

    abstract int width();

    abstract int height();

    abstract void drawContent(Canvas canvas);
}
