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
        if (ratioWidth <= 0 || ratioHeight <= 0) return;
        int width = getMeasuredWidth();
        int height = width * ratioHeight / ratioWidth;
        if (height > getMeasuredHeight() && getMeasuredHeight() > 0) {
            height = getMeasuredHeight();
            width = height * ratioWidth / ratioHeight;
        }
        setMeasuredDimension(width, height);
    }
}
