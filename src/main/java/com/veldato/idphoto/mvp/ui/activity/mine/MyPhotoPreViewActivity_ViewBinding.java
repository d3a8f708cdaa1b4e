/*
 * Binds seven views of MyPhotoPreViewActivity and gives five of them debounced click listeners.
 * All five listeners call onViewClicked(View), which picks the action from the view's id. The
 * title and picture views are looked up without listeners. unbind clears all seven activity
 * fields, then detaches the five listeners through the binding's own view references, and it is
 * allowed once per binding.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class MyPhotoPreViewActivity_ViewBinding implements Unbinder {
  private MyPhotoPreViewActivity target;

  /**
   * Held apart from target.toolbarBackIv, as are the four *View fields below, so each listener can
   * be removed in unbind after the activity fields are nulled.
   */
  private View toolbarBackIvView;

  private View detailsTvView;

  private View saveIdPhotoTvView;

  private View printIdPhotoTvView;

  private View toolbarRightTvView;

  @UiThread
  public MyPhotoPreViewActivity_ViewBinding(final MyPhotoPreViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // Debounced: a second click that comes before the main thread re-enables clicking is dropped.
    // The same holds for every listener below, so a double tap on save or print starts the action
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself so the activity's switch on getId can choose the back
        // action. Details, save, print and the right toolbar text repeat this pattern.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    // picIv gets no listener, so tapping the picture does nothing through this binding.
    target.picIv = Utils.findRequiredViewAsType(source, R.id.picIv, "field 'picIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detailsTv, "field 'detailsTv' and method 'onViewClicked'");
    target.detailsTv = Utils.castView(view, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    detailsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveIdPhotoTv, "field 'saveIdPhotoTv' and method 'onViewClicked'");
    target.saveIdPhotoTv = Utils.castView(view, R.id.saveIdPhotoTv, "field 'saveIdPhotoTv'", TextView.class);
    saveIdPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.printIdPhotoTv, "field 'printIdPhotoTv' and method 'onViewClicked'");
    target.printIdPhotoTv = Utils.castView(view, R.id.printIdPhotoTv, "field 'printIdPhotoTv'", TextView.class);
    printIdPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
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
    MyPhotoPreViewActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.picIv = null;
    target.detailsTv = null;
    target.saveIdPhotoTv = null;
    target.printIdPhotoTv = null;
    target.toolbarRightTv = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // set to null just above.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    detailsTvView.setOnClickListener(null);
    detailsTvView = null;
    saveIdPhotoTvView.setOnClickListener(null);
    saveIdPhotoTvView = null;
    printIdPhotoTvView.setOnClickListener(null);
    printIdPhotoTvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
