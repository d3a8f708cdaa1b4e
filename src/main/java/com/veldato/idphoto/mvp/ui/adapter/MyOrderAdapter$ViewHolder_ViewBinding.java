/*
 * Binds the eight views of an order row to its holder and clears them again. Each view is found by
 * id in the row and checked against its class. unbind nulls the stored target before the fields,
 * so a second unbind throws instead of running twice.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    // The logistics block is the only RelativeLayout here. If the row layout changes that view's
    // type, binding throws with the field name in the message.
    target.logisticsRl = Utils.findRequiredViewAsType(source, R.id.logisticsRl, "field 'logisticsRl'", RelativeLayout.class);
    target.productTypesTv = Utils.findRequiredViewAsType(source, R.id.productTypesTv, "field 'productTypesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the holder cannot be filled again, because onBindViewHolder would
    // fail on the first null view.
    target.stateTv = null;
    target.confirm = null;
    target.typeTv = null;
    target.detailsTv = null;
    target.numberTv = null;
    target.totalPriceTv = null;
    target.logisticsRl = null;
    target.productTypesTv = null;
  }
}
