/*
 * Wires CameraGuideActivity to its layout. Ten views are looked up by id and written into the
 * activity's fields. Only the toolbar back icon gets a click listener, and it calls the
 * no-argument onViewClicked. unbind clears those fields and that listener and can be called only
 * once.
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

public class CameraGuideActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a repeat call finds it null and throws.
   */
  private CameraGuideActivity target;

  /**
   * Held only so unbind can remove the back icon's listener.
   */
  private View toolbarBackIvView;

  @UiThread
  public CameraGuideActivity_ViewBinding(final CameraGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // Debounced so that a quick double tap on the back icon calls onViewClicked, and therefore
    // finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws IllegalStateException naming the field if its id is missing from
    // source or the view has another type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.ivStepOne = Utils.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivStepOne'", ImageView.class);
    target.ivStepTwo = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivStepTwo'", ImageView.class);
    target.ivStepThree = Utils.findRequiredViewAsType(source, R.id.iv_step_three, "field 'ivStepThree'", ImageView.class);
    target.ivStepFour = Utils.findRequiredViewAsType(source, R.id.iv_step_four, "field 'ivStepFour'", ImageView.class);
    target.ivStepFive = Utils.findRequiredViewAsType(source, R.id.iv_step_five, "field 'ivStepFive'", ImageView.class);
    target.ivStepTwoS = Utils.findRequiredViewAsType(source, R.id.iv_step_two_s, "field 'ivStepTwoS'", ImageView.class);
    target.ivStepThreeS = Utils.findRequiredViewAsType(source, R.id.iv_step_three_s, "field 'ivStepThreeS'", ImageView.class);
    target.ivStepFourS = Utils.findRequiredViewAsType(source, R.id.iv_step_four_s, "field 'ivStepFourS'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.ivStepOne = null;
    target.ivStepTwo = null;
    target.ivStepThree = null;
    target.ivStepFour = null;
    target.ivStepFive = null;
    target.ivStepTwoS = null;
    target.ivStepThreeS = null;
    target.ivStepFourS = null;

    // Detaching the listener releases the anonymous class that captures target, so the view no
    // longer keeps the activity reachable.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
