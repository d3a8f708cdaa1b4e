/*
 * Ties CropActivity's annotated fields to views found by id in a source view, and sends clicks on
 * the back icon and the right toolbar text to onViewClicked through debouncing listeners. The
 * constructor does every lookup at once and fails if a required view is missing or has the wrong
 * type. unbind reverses this by clearing the activity's view fields and removing both listeners,
 * and it may run only once.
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
import com.isseiaoki.simplecropview.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  /**
   * These two are kept so that unbind can remove their click listeners. The title and crop views
   * get no listener, so they are not stored here.
   */
  private View toolbarBackView;
  private View toolbarRightView;

  @UiThread
  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropActivity target = this.target;
    // null marks the bindings as already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.cropImageView = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
