/*
 * An image view whose measured size follows a width-to-height ratio set through setRatio.
 * onMeasure lets the ImageView measure first, then, if both ratio parts are positive, derives the
 * height from the width it was offered. If that height exceeds a non-zero offered height, both
 * sides shrink to fit. Until setRatio gets positive values, it measures like a plain ImageView.
 */
package com.veldato.idphoto.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that keeps the width to height ratio it is given, within the space it gets.
 */
public class RatioImageView extends AppCompatImageView {
    private int ratioWidth;
    private int ratioHeight;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Zero or negative parts keep the normal measurement, which also avoids dividing by zero.
        if (ratioWidth <= 0 || ratioHeight <= 0) return;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: at 3:4, width 300 gives 400, and width 301 gives 1204 / 3 =
        // 401.
        int height = width * ratioHeight / ratioWidth;
        // At 3:4 with 300 by 300 offered, the height of 400 is too tall, so the height becomes 300
        // and the width 300 * 3 / 4 = 225. A height size of 0 counts as no limit.
        if (height > MeasureSpec.getSize(heightMeasureSpec) && MeasureSpec.getSize(heightMeasureSpec) > 0) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = height * ratioWidth / ratioHeight;
        }
        setMeasuredDimension(width, height);
    }
}
