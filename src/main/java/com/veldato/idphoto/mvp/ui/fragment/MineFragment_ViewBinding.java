/*
 * Connects the layout views of a MineFragment to its fields and sends clicks on nine views to the
 * fragment's single onViewClicked method, which tells them apart by the view it receives. The
 * constructor looks up each view in the source hierarchy, casts it into the matching fragment
 * field and attaches a debouncing click listener. It also keeps its own reference to every clicked
 * view. unbind reverses this: it nulls the fragment's fields, removes each listener and drops the
 * saved views. The constructor must run on the UI thread before unbind, and unbind may run only
 * once per binding.
 */
package com.veldato.idphoto.mvp.ui.fragment;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Kept so unbind can remove this view's click listener; the other saved view fields below serve
   * the same purpose.
   */
  private View avatarView;

  private View userNameView;

  private View myPhotoView;

  private View myAddressView;

  private View myOrderView;

  private View clearCacheView;

  private View aboutUsView;

  private View exitView;

  private View logoffView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source and puts the quoted description
    // in its message; the same lookup, cast and listener pattern repeats for each view below.
    view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    avatarView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameTv, "field 'userNameTv' and method 'onViewClicked'");
    target.userNameTv = Utils.castView(view, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPhotoLl, "field 'myPhotoLl' and method 'onViewClicked'");
    target.myPhotoLl = Utils.castView(view, R.id.myPhotoLl, "field 'myPhotoLl'", LinearLayout.class);
    myPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myAddressLl, "field 'myAddressLl' and method 'onViewClicked'");
    target.myAddressLl = Utils.castView(view, R.id.myAddressLl, "field 'myAddressLl'", LinearLayout.class);
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderLl, "field 'myOrderLl' and method 'onViewClicked'");
    target.myOrderLl = Utils.castView(view, R.id.myOrderLl, "field 'myOrderLl'", LinearLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCacheLl, "field 'clearCacheLl' and method 'onViewClicked'");
    target.clearCacheLl = Utils.castView(view, R.id.clearCacheLl, "field 'clearCacheLl'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUsLl, "field 'aboutUsLl' and method 'onViewClicked'");
    target.aboutUsLl = Utils.castView(view, R.id.aboutUsLl, "field 'aboutUsLl'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitLl, "field 'exitLl' and method 'onViewClicked'");
    target.exitLl = Utils.castView(view, R.id.exitLl, "field 'exitLl'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the views above, the logoff row is bound for clicks only and fills no fragment field.
    view = Utils.findRequiredView(source, R.id.logoffLl, "method 'onViewClicked'");
    logoffView = view;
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
    MineFragment target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.userNameTv = null;
    target.myPhotoLl = null;
    target.myAddressLl = null;
    target.myOrderLl = null;
    target.clearCacheLl = null;
    target.aboutUsLl = null;
    target.exitLl = null;

    // Removing the listeners means the views no longer hold anonymous listeners that refer back to
    // the fragment after unbinding.
    avatarView.setOnClickListener(null);
    avatarView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    myPhotoView.setOnClickListener(null);
    myPhotoView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
  }
}
