/*
 * Connects the order details layout to OrderDetailsActivity. The constructor finds each required
 * view by id in source, casts it, and stores it in an activity field. It also makes the back icon
 * and the logistics text send their clicks to the activity's onViewClicked. unbind reverses this
 * by nulling those fields and detaching both listeners, and it works only once per instance.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and a null target means the
   * bindings are cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept here because unbind nulls target.toolbarBackIv before it removes this view's click
   * listener.
   */
  private View toolbarBackView;

  private View logisticsView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, so the layout
    // must contain every id bound below; the message string only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, then
    // hands the clicked view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.itemNameTv, "field 'itemNameTv'", TextView.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.itemPhoneTv, "field 'itemPhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.createDate, "field 'createDate'", TextView.class);
    target.postPriceTv = Utils.findRequiredViewAsType(source, R.id.postPriceTv, "field 'postPriceTv'", TextView.class);
    target.makePriceTv = Utils.findRequiredViewAsType(source, R.id.makePriceTv, "field 'makePriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    // Same pattern as the back icon: logisticsTv is both a field and a click source, and
    // logisticsView keeps the reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.logisticsTv, "field 'logisticsTv' and method 'onViewClicked'");
    target.logisticsTv = Utils.castView(view, R.id.logisticsTv, "field 'logisticsTv'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectAddressRl = Utils.findRequiredViewAsType(source, R.id.selectAddressRl, "field 'selectAddressRl'", RelativeLayout.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeNameTv, "field 'typeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.itemNameTv = null;
    target.itemPhoneTv = null;
    target.addressTv = null;
    target.typeTv = null;
    target.detailsTv = null;
    target.numberTv = null;
    target.orderNoTv = null;
    target.createDate = null;
    target.postPriceTv = null;
    target.makePriceTv = null;
    target.totalPriceTv = null;
    target.stateTv = null;
    target.logisticsTv = null;
    target.selectAddressRl = null;
    target.typeNameTv = null;

    // Removing the listeners drops the anonymous classes, each of which captures the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
