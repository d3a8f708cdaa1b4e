/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Six of those views get click listeners, and every listener
 * calls the activity's single onViewClicked(View). unbind reverses this: it clears the activity
 * fields and detaches the listeners, and it may be called only once per binding. The binding keeps
 * its own references to the clickable views so it can still detach their listeners after the
 * activity's fields are null.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Kept apart from target.toolbarBackIv so unbind can remove the listener after the activity
   * field is cleared. The other *View fields below do the same for their views.
   */
  private View toolbarBackIvView;

  private View signInTvView;

  private View qqLoginIvView;

  private View wechatLoginIvView;

  private View lookPwdIvView;

  private View directLoginTvView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread. A quick double tap therefore calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here shares this one handler, so LoginActivity.onViewClicked has to
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signInTv, "field 'signInTv' and method 'onViewClicked'");
    target.signInTv = Utils.castView(view, R.id.signInTv, "field 'signInTv'", TextView.class);
    signInTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLoginIv, "field 'qqLoginIv' and method 'onViewClicked'");
    target.qqLoginIv = Utils.castView(view, R.id.qqLoginIv, "field 'qqLoginIv'", ImageView.class);
    qqLoginIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLoginIv, "field 'wechatLoginIv' and method 'onViewClicked'");
    target.wechatLoginIv = Utils.castView(view, R.id.wechatLoginIv, "field 'wechatLoginIv'", ImageView.class);
    wechatLoginIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookPwdIv, "field 'lookPwdIv' and method 'onViewClicked'");
    target.lookPwdIv = Utils.castView(view, R.id.lookPwdIv, "field 'lookPwdIv'", ImageView.class);
    lookPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.directLoginTv, "field 'directLoginTv' and method 'onViewClicked'");
    target.directLoginTv = Utils.castView(view, R.id.directLoginTv, "field 'directLoginTv'", TextView.class);
    directLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check box and its label are only looked up and get no click listener here. Any reaction
    // to them must be set up by the activity itself.
    target.checkBok = Utils.findRequiredViewAsType(source, R.id.check_bok, "field 'checkBok'", CheckBox.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A binding is single-use: a second unbind finds target null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.phoneEt = null;
    target.pwdEt = null;
    target.signInTv = null;
    target.qqLoginIv = null;
    target.wechatLoginIv = null;
    target.lookPwdIv = null;
    target.directLoginTv = null;
    target.checkBok = null;
    target.tvCheck = null;

    // Detaching the listeners stops a late click from reaching an activity that has already been
    // torn down. It also drops each listener's reference to that activity.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    signInTvView.setOnClickListener(null);
    signInTvView = null;
    qqLoginIvView.setOnClickListener(null);
    qqLoginIvView = null;
    wechatLoginIvView.setOnClickListener(null);
    wechatLoginIvView = null;
    lookPwdIvView.setOnClickListener(null);
    lookPwdIvView = null;
    directLoginTvView.setOnClickListener(null);
    directLoginTvView = null;
  }
}
