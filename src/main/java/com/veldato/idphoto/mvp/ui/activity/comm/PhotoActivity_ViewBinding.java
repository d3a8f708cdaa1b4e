/*
 * Connects PhotoActivity's six annotated fields and its click handler to views in the layout. The
 * constructor finds each id in source and raises an error if one is missing or has the wrong type.
 * It gives the back button, type row and start button a listener that forwards to onViewClicked.
 * unbind clears the fields and those listeners and may be called only once.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PhotoActivity target;

  /**
   * Held so unbind can detach listeners after the activity's fields are nulled.
   */
  private View toolbarBackIvView;
  private View selectedTypeLlView;
  private View startMakingTvView;

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.photoRiv = Utils.findRequiredViewAsType(source, R.id.photoRiv, "field 'photoRiv'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.selectedTypeLl, "field 'selectedTypeLl' and method 'onViewClicked'");
    target.selectedTypeLl = Utils.castView(view, R.id.selectedTypeLl, "field 'selectedTypeLl'", RelativeLayout.class);
    selectedTypeLlView = view;
    // As with the back button, the debounced listener passes the clicked view itself, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startMakingTv, "field 'startMakingTv' and method 'onViewClicked'");
    target.startMakingTv = Utils.castView(view, R.id.startMakingTv, "field 'startMakingTv'", TextView.class);
    startMakingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.photoTypeTv = Utils.findRequiredViewAsType(source, R.id.photoTypeTv, "field 'photoTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.photoRiv = null;
    target.selectedTypeLl = null;
    target.startMakingTv = null;
    target.photoTypeTv = null;

    // Detaching the listeners ends the callbacks into the activity.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    selectedTypeLlView.setOnClickListener(null);
    selectedTypeLlView = null;
    startMakingTvView.setOnClickListener(null);
    startMakingTvView = null;
  }
}
