/*
 * Connects RegisterActivity's annotated fields and click handler to the views under a root view,
 * and undoes that in unbind. The constructor looks up each id and casts the view to the field's
 * type. For the six clickable ids it also installs a debouncing listener that forwards to
 * onViewClicked. References to those six views are kept so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and unbind uses that to reject a second call.
   */
  private RegisterActivity target;

  /**
   * Only views with listeners are kept here; the title and the edit texts have nothing to remove
   * later.
   */
  private View toolbarBackIvView;
  private View sendCodeTvView;
  private View registerTvView;
  private View agreementTvView;
  private View privacyTvView;
  private View lookPwdIvView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView. A layout mismatch therefore fails at bind time rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once, across all of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single lookup-and-cast call, which fails the same way
    // on a missing id or the wrong type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.sendCodeTv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setPwdEt = Utils.findRequiredViewAsType(source, R.id.setPwdEt, "field 'setPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registerTv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.registerTv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementTv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyTv, "field 'privacyTv' and method 'onViewClicked'");
    target.privacyTv = Utils.castView(view, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookPwdIv, "field 'lookPwdIv' and method 'onViewClicked'");
    target.lookPwdIv = Utils.castView(view, R.id.lookPwdIv, "field 'lookPwdIv'", ImageView.class);
    lookPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call finds null and reports that the
    // bindings are already cleared.
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.sendCodeTv = null;
    target.setPwdEt = null;
    target.registerTv = null;
    target.agreementTv = null;
    target.privacyTv = null;
    target.lookPwdIv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    lookPwdIvView.setOnClickListener(null);
    lookPwdIvView = null;
  }
}
