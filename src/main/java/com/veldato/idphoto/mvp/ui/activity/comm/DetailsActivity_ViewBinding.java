/*
 * Finds each of DetailsActivity's annotated views by id in a source view and stores it in the
 * activity's field. It also attaches debouncing click listeners to the back icon, the right
 * toolbar text and the start-making text. All three listeners call the single onViewClicked
 * method, which tells them apart by view id. The three clickable views are kept here so that
 * unbind can detach their listeners after it has nulled every bound field of the activity. unbind
 * works once and throws on a second call.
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

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to mean the bindings are already
   * cleared.
   */
  private DetailsActivity target;

  /**
   * Only views that have click handlers are kept. Plain text views are reached only through the
   * activity's fields.
   */
  private View toolbarBackView;
  private View toolbarRightView;
  private View startMakingView;

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException if the id is missing from the layout,
    // and it builds the error message from the description string.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and, if it is not, fails with a message naming
    // the field.
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeated taps and then forwards the click to
    // onViewClicked.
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
    // Text-only views are found and type-checked in a single call and get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.sizeTv, "field 'sizeTv'", TextView.class);
    target.pixelTv = Utils.findRequiredViewAsType(source, R.id.pixelTv, "field 'pixelTv'", TextView.class);
    target.resolvingTv = Utils.findRequiredViewAsType(source, R.id.resolvingTv, "field 'resolvingTv'", TextView.class);
    target.bgColorTv = Utils.findRequiredViewAsType(source, R.id.bgColorTv, "field 'bgColorTv'", TextView.class);
    target.formatTv = Utils.findRequiredViewAsType(source, R.id.formatTv, "field 'formatTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    // The start-making text is clickable, so it is stored as well as assigned, just like the two
    // toolbar views.
    view = Utils.findRequiredView(source, R.id.startMakingTv, "field 'startMakingTv' and method 'onViewClicked'");
    target.startMakingTv = Utils.castView(view, R.id.startMakingTv, "field 'startMakingTv'", TextView.class);
    startMakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.makeDataTv = Utils.findRequiredViewAsType(source, R.id.makeDataTv, "field 'makeDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // Reading target into a local before nulling it makes a second unbind fail here instead of
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, so the activity does not hold its views
    // after unbinding.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.titleTv = null;
    target.sizeTv = null;
    target.pixelTv = null;
    target.resolvingTv = null;
    target.bgColorTv = null;
    target.formatTv = null;
    target.remarkTv = null;
    target.startMakingTv = null;
    target.makeDataTv = null;

    // Each stored clickable view loses its listener, which would otherwise keep a reference to the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    startMakingView.setOnClickListener(null);
    startMakingView = null;
  }
}
