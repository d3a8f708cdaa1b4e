/*
 * Binds six views of the beauty screen to the activity's fields. Four of them (back, confirm, open
 * and close) get click listeners that all forward to onViewClicked, and the binding keeps its own
 * reference to each of these four so unbind can detach the listeners. A missing view, or one of
 * the wrong type, throws with a message naming the field.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;

public class BeautyActivity_ViewBinding implements Unbinder {
  private BeautyActivity target;

  /**
   * These references are kept separately because unbind sets the activity's fields to null before
   * it removes the listeners.
   */
  private View viewToolbarBack;

  private View viewToolbarRight;

  private View viewCloseBeauty;

  private View viewOpenBeauty;

  @UiThread
  public BeautyActivity_ViewBinding(final BeautyActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click source, so the error message names both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    viewToolbarBack = view;
    // ButterKnife's debouncing listener ignores clicks on any bound view until the current click's
    // frame has passed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and makingRiv are bound as fields only and get no click listener.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.makingRiv = Utils.findRequiredViewAsType(source, R.id.makingRiv, "field 'makingRiv'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.openBeautyTv, "field 'openBeautyTv' and method 'onViewClicked'");
    target.openBeautyTv = Utils.castView(view, R.id.openBeautyTv, "field 'openBeautyTv'", TextView.class);
    viewOpenBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBeautyTv, "field 'closeBeautyTv' and method 'onViewClicked'");
    target.closeBeautyTv = Utils.castView(view, R.id.closeBeautyTv, "field 'closeBeautyTv'", TextView.class);
    viewCloseBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.makingRiv = null;
    target.openBeautyTv = null;
    target.closeBeautyTv = null;

    // Each anonymous listener captures the activity, so removing the listeners means the views no
    // longer reference it after unbind.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewOpenBeauty.setOnClickListener(null);
    viewOpenBeauty = null;
    viewCloseBeauty.setOnClickListener(null);
    viewCloseBeauty = null;
  }
}
