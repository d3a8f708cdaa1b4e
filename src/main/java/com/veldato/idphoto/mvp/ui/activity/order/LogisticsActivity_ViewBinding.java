/*
 * Connects a LogisticsActivity to its view tree. The constructor looks up each required widget by
 * id, casts it to the field's declared type and stores it on the activity. Three of those widgets
 * get click listeners, and all three forward to the activity's single onViewClicked(View) handler.
 * Those three views are also kept here so unbind can later detach their listeners. unbind may run
 * only once; it clears the activity's widget fields and removes the listeners.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LogisticsActivity target;

  private View toolbarBackIvView;

  private View toolbarRightTvView;

  private View copyNoTvView;

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The description string names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.logisticsNoTv = Utils.findRequiredViewAsType(source, R.id.logisticsNoTv, "field 'logisticsNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyNoTv, "field 'copyNoTv' and method 'onViewClicked'");
    target.copyNoTv = Utils.castView(view, R.id.copyNoTv, "field 'copyNoTv'", TextView.class);
    copyNoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the placeholder get no listeners here; the activity decides how they are filled
    // and shown.
    target.logisticsRv = Utils.findRequiredViewAsType(source, R.id.logisticsRv, "field 'logisticsRv'", RecyclerView.class);
    target.placeholderTv = Utils.findRequiredViewAsType(source, R.id.placeholderTv, "field 'placeholderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // Throwing here, rather than returning, makes a repeated unbind fail at once instead of
    // reaching the view fields below, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.companyTv = null;
    target.logisticsNoTv = null;
    target.copyNoTv = null;
    target.logisticsRv = null;
    target.placeholderTv = null;

    // Only the three views that got listeners were kept, so only they need detaching; the other
    // widgets just lose the activity's reference above.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    copyNoTvView.setOnClickListener(null);
    copyNoTvView = null;
  }
}
