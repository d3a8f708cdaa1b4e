/*
 * Connects SaveIdPhotoActivity's annotated fields and its onViewClicked handler to the views under
 * a given root, and undoes this in unbind. The constructor looks up each of the fifteen view ids,
 * checks its type and stores it on the activity. The six clickable views also get a listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach them. unbind may run only
 * once: it clears the activity's fields, removes the six listeners and drops its own references.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class SaveIdPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind nulls it and uses that null to detect a
   * second call.
   */
  private SaveIdPhotoActivity target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners without
   * searching the view tree again.
   */
  private View toolbarBackView;

  private View hideTipView;

  private View wechatPayView;

  private View aliPayView;

  private View confirmPayView;

  private View bgColorView;

  @UiThread
  public SaveIdPhotoActivity_ViewBinding(final SaveIdPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, so a layout without toolbarBackIv fails
    // here rather than at first use.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the type does not match.
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks, on any view that uses it, until the main
    // thread runs its re-enable task, so a fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which looks up and checks the type in
    // one call and keeps no local reference.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hideTipIv, "field 'hideTipIv' and method 'onViewClicked'");
    target.hideTipIv = Utils.castView(view, R.id.hideTipIv, "field 'hideTipIv'", ImageView.class);
    hideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tipLl, "field 'tipLl'", LinearLayout.class);
    target.wechatPayIv = Utils.findRequiredViewAsType(source, R.id.wechatPayIv, "field 'wechatPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatPayLl, "field 'wechatPayLl' and method 'onViewClicked'");
    target.wechatPayLl = Utils.castView(view, R.id.wechatPayLl, "field 'wechatPayLl'", LinearLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliPayIv = Utils.findRequiredViewAsType(source, R.id.aliPayIv, "field 'aliPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aliPayLl, "field 'aliPayLl' and method 'onViewClicked'");
    target.aliPayLl = Utils.castView(view, R.id.aliPayLl, "field 'aliPayLl'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is clickable, so it follows the same lookup, cast, store and listener
    // steps as the toolbar back button.
    view = Utils.findRequiredView(source, R.id.confirmPayTv, "field 'confirmPayTv' and method 'onViewClicked'");
    target.confirmPayTv = Utils.castView(view, R.id.confirmPayTv, "field 'confirmPayTv'", TextView.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeNameTv, "field 'typeNameTv'", TextView.class);
    target.makePriceTv = Utils.findRequiredViewAsType(source, R.id.makePriceTv, "field 'makePriceTv'", TextView.class);
    target.clothingPriceTv = Utils.findRequiredViewAsType(source, R.id.clothingPriceTv, "field 'clothingPriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bgColorLl, "field 'bgColorLl' and method 'onViewClicked'");
    target.bgColorLl = Utils.castView(view, R.id.bgColorLl, "field 'bgColorLl'", LinearLayout.class);
    bgColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgColorTv = Utils.findRequiredViewAsType(source, R.id.bgColorTv, "field 'bgColorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then cleared first, so a repeat call throws IllegalStateException
    // instead of clearing twice.
    SaveIdPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.hideTipIv = null;
    target.tipLl = null;
    target.wechatPayIv = null;
    target.wechatPayLl = null;
    target.aliPayIv = null;
    target.aliPayLl = null;
    target.confirmPayTv = null;
    target.typeNameTv = null;
    target.makePriceTv = null;
    target.clothingPriceTv = null;
    target.totalPriceTv = null;
    target.bgColorLl = null;
    target.bgColorTv = null;

    // Removing the listeners drops the inner classes that hold the activity, so the views no
    // longer keep it reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    hideTipView.setOnClickListener(null);
    hideTipView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    bgColorView.setOnClickListener(null);
    bgColorView = null;
  }
}
