/*
 * Wires ClothingActivity to its layout. Twelve views are looked up by id into the activity's
 * fields. Six of them, the back icon, the three category buttons, save and apply, send taps to
 * onViewClicked(View), which switches on the view id. Those six views are also held here so unbind
 * can detach their listeners. unbind nulls all twelve fields and may run only once, and every
 * lookup is required, so the layout must already be set when this is built.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.xiaopo.flying.sticker.StickerView;

public class ClothingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeat call is detected by it being null.
   */
  private ClothingActivity target;

  /**
   * This field and the five below it exist only for listener removal in unbind. The activity keeps
   * its own typed references.
   */
  private View toolbarBackIvView;

  private View maleRBtnView;

  private View femaleRBtnView;

  private View childRBtnView;

  private View saveTvView;

  private View applyTvView;

  @UiThread
  public ClothingActivity_ViewBinding(final ClothingActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the description names both the field and the method, so an
    // IllegalStateException from a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws if makingRiv is absent or is not a RatioImageView, so a mismatched layout fails at
    // bind time.
    target.makingRiv = Utils.findRequiredViewAsType(source, R.id.makingRiv, "field 'makingRiv'", RatioImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.clothingRv = Utils.findRequiredViewAsType(source, R.id.clothingRv, "field 'clothingRv'", RecyclerView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
    view = Utils.findRequiredView(source, R.id.maleRBtn, "field 'maleRBtn' and method 'onViewClicked'");
    target.maleRBtn = Utils.castView(view, R.id.maleRBtn, "field 'maleRBtn'", RadioButton.class);
    maleRBtnView = view;
    // The handler passes v so that the activity can map the radio button's id to category 0, 1 or
    // 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.femaleRBtn, "field 'femaleRBtn' and method 'onViewClicked'");
    target.femaleRBtn = Utils.castView(view, R.id.femaleRBtn, "field 'femaleRBtn'", RadioButton.class);
    femaleRBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.childRBtn, "field 'childRBtn' and method 'onViewClicked'");
    target.childRBtn = Utils.castView(view, R.id.childRBtn, "field 'childRBtn'", RadioButton.class);
    childRBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // Debouncing drops a second tap until the main thread re-enables clicks, so a double tap on
    // save does not set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyTv, "field 'applyTv' and method 'onViewClicked'");
    target.applyTv = Utils.castView(view, R.id.applyTv, "field 'applyTv'", TextView.class);
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bannerFlipper and watermarkTv have no click handler, so only their fields are bound.
    target.bannerFlipper = Utils.findRequiredViewAsType(source, R.id.bannerFlipper, "field 'bannerFlipper'", ViewFlipper.class);
    target.watermarkTv = Utils.findRequiredViewAsType(source, R.id.watermarkTv, "field 'watermarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothingActivity target = this.target;
    // Throws on a second call instead of dereferencing the listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.makingRiv = null;
    target.radioGroup = null;
    target.clothingRv = null;
    target.stickerView = null;
    target.maleRBtn = null;
    target.femaleRBtn = null;
    target.childRBtn = null;
    target.saveTv = null;
    target.applyTv = null;
    target.bannerFlipper = null;
    target.watermarkTv = null;

    // Detaching each listener releases the anonymous class that captures target, so views that
    // outlive the activity do not keep it reachable.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    maleRBtnView.setOnClickListener(null);
    maleRBtnView = null;
    femaleRBtnView.setOnClickListener(null);
    femaleRBtnView = null;
    childRBtnView.setOnClickListener(null);
    childRBtnView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;
  }
}
