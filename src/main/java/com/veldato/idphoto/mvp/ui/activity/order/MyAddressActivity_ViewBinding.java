/*
 * Connects MyAddressActivity's fields to views found in the given source tree. Each required id is
 * looked up, cast to the field's declared type and assigned. The back icon, the add-address text
 * and the right toolbar view get click listeners that forward to onViewClicked(View), which
 * branches on the view id. Those three views are held here so unbind can remove their listeners;
 * unbind also clears every bound field on the activity, and calling it twice throws.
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
import com.kennyc.view.MultiStateView;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View toolbarBackIvView;

  private View addAddressTvView;

  private View toolbarRightTvView;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout without toolbarBackIv cannot be bound.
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
    target.myAddressRv = Utils.findRequiredViewAsType(source, R.id.myAddressRv, "field 'myAddressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addAddressTv, "field 'addAddressTv' and method 'onViewClicked'");
    target.addAddressTv = Utils.castView(view, R.id.addAddressTv, "field 'addAddressTv'", TextView.class);
    addAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView, which is the field's declared
    // type.
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", ImageView.class);
    toolbarRightTvView = view;
    // Same debounced forwarding as the other two; onViewClicked tells the three sources apart by
    // getId.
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
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind stops at the check above instead of reaching the
    // view fields, which this call clears.
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.myAddressRv = null;
    target.addAddressTv = null;
    target.multiStateView = null;
    target.toolbarRightTv = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    addAddressTvView.setOnClickListener(null);
    addAddressTvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
