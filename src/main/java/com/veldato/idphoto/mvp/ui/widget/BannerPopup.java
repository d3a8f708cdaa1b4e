/*
 * Builds a focusable PopupWindow from a layout id through its Builder. create inflates the layout
 * at the Builder's size, applies outside touch and animation, and lets the listener bind the
 * content views once. showAtLocation lowers the host activity's window alpha to backgroundAlpha.
 * The dismiss listener installed in the constructor sets alpha back to 1 and then forwards to the
 * listener if it also implements OnDismissListener. Both dimming and restoring work only when the
 * Builder's context is an Activity.
 */
package com.veldato.idphoto.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup of the given layout that dims the screen behind it while it shows. The listener fills
 * the layout's views; one that is also an OnDismissListener hears the dismiss.
 */
public class BannerPopup extends PopupWindow {

    /**
     * Called once, from the constructor, with the inflated root and the layout id, so one listener
     * can tell several layouts apart.
     */
    public interface BannerPopupListener {
        void bindPopupView(View view, int layoutId);
    }

    private final Builder options;

    private BannerPopup(Builder options) {
        // setLayout must be called before create, since the default id 0 names no layout. The true
        // argument makes the popup focusable, so it takes key and touch focus while shown.
        super(LayoutInflater.from(options.context).inflate(options.layoutId, null), options.width, options.height, true);
        this.options = options;
        // A transparent background drawable means only the layout's own drawing is visible around
        // its content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(options.outsideTouchable);
        // 0 is the Builder default and keeps the platform's default animation.
        if (options.animationStyle != 0) setAnimationStyle(options.animationStyle);
        if (options.listener != null) options.listener.bindPopupView(getContentView(), options.layoutId);
        // The dim is undone only through this listener, so calling setOnDismissListener on the
        // popup later would replace it and leave the screen dimmed after dismiss.
        setOnDismissListener(() -> {
            dim(1f);
            if (options.listener instanceof OnDismissListener) ((OnDismissListener) options.listener).onDismiss();
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing. Other show methods, such as showAsDropDown, are not overridden, so
        // they show without dimming, while dismiss still sets alpha to 1.
        dim(options.backgroundAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void dim(float alpha) {
        // With a non-Activity Context there is no window to change, so both dimming and restoring
        // are skipped.
        if (!(options.context instanceof Activity)) return;
        Window window = ((Activity) options.context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha applies to the whole activity window; 1f, the Builder default, leaves it
        // unchanged, and 0.5f lets half of what is behind show through.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private float backgroundAlpha = 1f;
        private BannerPopupListener listener;
        private boolean outsideTouchable;
        private int animationStyle;
        /**
         * WRAP_CONTENT by default, so the popup takes the layout's measured size unless setSize is
         * called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder setListener(BannerPopupListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public BannerPopup create() {
            return new BannerPopup(this);
        }
    }
}
