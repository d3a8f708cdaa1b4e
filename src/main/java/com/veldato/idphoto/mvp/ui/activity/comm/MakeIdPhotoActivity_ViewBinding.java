/*
 * Connects MakeIdPhotoActivity's eleven annotated fields and its click handler to the views of its
 * layout. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. For the six clickable views it keeps a reference and installs a listener
 * that forwards to onViewClicked. unbind reverses this, so the activity no longer holds views or
 * receives clicks.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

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
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;

public class MakeIdPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there relies on this to reject a second call.
   */
  private MakeIdPhotoActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove listeners after those fields
   * are cleared.
   */
  private View toolbarBackIvView;
  private View bgColorLlView;
  private View beautyLlView;
  private View replaceLlView;
  private View saveIdPhotoTvView;
  private View printIdPhotoTvView;

  @UiThread
  public MakeIdPhotoActivity_ViewBinding(final MakeIdPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception message
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // post has run, across all such listeners. This means a quick double tap cannot, for example,
    // open the background page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call and need no stored reference.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.makingRiv = Utils.findRequiredViewAsType(source, R.id.makingRiv, "field 'makingRiv'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.bgColorLl, "field 'bgColorLl' and method 'onViewClicked'");
    target.bgColorLl = Utils.castView(view, R.id.bgColorLl, "field 'bgColorLl'", LinearLayout.class);
    bgColorLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautyLl, "field 'beautyLl' and method 'onViewClicked'");
    target.beautyLl = Utils.castView(view, R.id.beautyLl, "field 'beautyLl'", LinearLayout.class);
    beautyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replaceLl, "field 'replaceLl' and method 'onViewClicked'");
    target.replaceLl = Utils.castView(view, R.id.replaceLl, "field 'replaceLl'", LinearLayout.class);
    replaceLlView = view;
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
    target.bgColorTv = Utils.findRequiredViewAsType(source, R.id.bgColorTv, "field 'bgColorTv'", TextView.class);
    target.isBeautyTv = Utils.findRequiredViewAsType(source, R.id.isBeautyTv, "field 'isBeautyTv'", TextView.class);
    target.isClothingTv = Utils.findRequiredViewAsType(source, R.id.isClothingTv, "field 'isClothingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeIdPhotoActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.makingRiv = null;
    target.bgColorLl = null;
    target.beautyLl = null;
    target.replaceLl = null;
    target.saveIdPhotoTv = null;
    target.printIdPhotoTv = null;
    target.bgColorTv = null;
    target.isBeautyTv = null;
    target.isClothingTv = null;

    // Listeners are removed from the stored views so they stop calling back into the activity.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    bgColorLlView.setOnClickListener(null);
    bgColorLlView = null;
    beautyLlView.setOnClickListener(null);
    beautyLlView = null;
    replaceLlView.setOnClickListener(null);
    replaceLlView = null;
    saveIdPhotoTvView.setOnClickListener(null);
    saveIdPhotoTvView = null;
    printIdPhotoTvView.setOnClickListener(null);
    printIdPhotoTvView = null;
  }
}
