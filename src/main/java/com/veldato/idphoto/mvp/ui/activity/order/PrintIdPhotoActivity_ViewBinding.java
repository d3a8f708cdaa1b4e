/*
 * Wires PrintIdPhotoActivity to its layout. The constructor finds each required view by id in
 * source, casts it to the declared widget type, and assigns it to the activity's package-visible
 * field. It also attaches a debouncing click listener to eight of those views. Seven of them
 * forward to onViewClicked, whose switch tells them apart by id, and the listener on msv forwards
 * to onRetry. unbind nulls every field and detaches all eight listeners, and it may run only once
 * per instance.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.kennyc.view.MultiStateView;

public class PrintIdPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and a null target means the bindings are
   * cleared.
   */
  private PrintIdPhotoActivity target;

  /**
   * The eight clickable views are held here as well because unbind clears the activity's fields
   * before it detaches listeners, so it can no longer reach them through target.
   */
  private View toolbarBackView;

  private View hideTipView;

  private View selectAddressView;

  private View wechatPayView;

  private View aliPayView;

  private View confirmPayView;

  private View numberView;

  private View msvView;

  @UiThread
  public PrintIdPhotoActivity_ViewBinding(final PrintIdPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // message, when the id is absent; any layout change must keep every id used here.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted after the
    // last handled click has run, so a rapid second tap is dropped before onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hideTipIv, "field 'hideTipIv' and method 'onViewClicked'");
    target.hideTipIv = Utils.castView(view, R.id.hideTipIv, "field 'hideTipIv'", ImageView.class);
    hideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id selectAddressRl is stored in the field selectAddressLl, and both names must match the
    // activity's @BindView.
    view = Utils.findRequiredView(source, R.id.selectAddressRl, "field 'selectAddressLl' and method 'onViewClicked'");
    target.selectAddressLl = Utils.castView(view, R.id.selectAddressRl, "field 'selectAddressLl'", RelativeLayout.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tipLl, "field 'tipLl'", LinearLayout.class);
    // The icons get no listeners; clicks on the surrounding wechatPayLl and aliPayLl rows are what
    // change the selection.
    target.wechatPayIv = Utils.findRequiredViewAsType(source, R.id.wechatPayIv, "field 'wechatPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatPayLl, "field 'wechatPayLl' and method 'onViewClicked'");
    target.wechatPayLl = Utils.castView(view, R.id.wechatPayLl, "field 'wechatPayLl'", LinearLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliPayIv = Utils.findRequiredViewAsType(source, R.id.aliPayIv, "field 'aliPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aliPayLl, "field 'aliPayLl' and method 'onViewClicked'");
    target.aliPayLl = Utils.castView(view, R.id.aliPayLl, "field 'aliPayLl'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirmPayTv leads to setPayType and uploadPhoto in the activity, so without this listener
    // the order cannot be submitted.
    view = Utils.findRequiredView(source, R.id.confirmPayTv, "field 'confirmPayTv' and method 'onViewClicked'");
    target.confirmPayTv = Utils.castView(view, R.id.confirmPayTv, "field 'confirmPayTv'", TextView.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.itemNameTv, "field 'itemNameTv'", TextView.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.itemPhoneTv, "field 'itemPhoneTv'", TextView.class);
    target.addressInfoLl = Utils.findRequiredViewAsType(source, R.id.addressInfoLl, "field 'addressInfoLl'", LinearLayout.class);
    target.isDefaultTv = Utils.findRequiredViewAsType(source, R.id.isDefaultTv, "field 'isDefaultTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.numberLl, "field 'numberLl' and method 'onViewClicked'");
    target.numberLl = Utils.castView(view, R.id.numberLl, "field 'numberLl'", LinearLayout.class);
    numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeNameTv, "field 'typeNameTv'", TextView.class);
    target.makePriceTv = Utils.findRequiredViewAsType(source, R.id.makePriceTv, "field 'makePriceTv'", TextView.class);
    target.clothingPriceTv = Utils.findRequiredViewAsType(source, R.id.clothingPriceTv, "field 'clothingPriceTv'", TextView.class);
    target.postPriceTv = Utils.findRequiredViewAsType(source, R.id.postPriceTv, "field 'postPriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    // The layout id tv_tip differs from the field name tipTv; only the id has to exist in the
    // layout.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'", TextView.class);
    // msv is bound to onRetry instead of onViewClicked, so a tap on it reloads prices without
    // going through the id switch.
    view = Utils.findRequiredView(source, R.id.msv, "field 'msv' and method 'onRetry'");
    target.msv = Utils.castView(view, R.id.msv, "field 'msv'", MultiStateView.class);
    msvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintIdPhotoActivity target = this.target;
    // Unbinding twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.hideTipIv = null;
    target.selectAddressLl = null;
    target.tipLl = null;
    target.wechatPayIv = null;
    target.wechatPayLl = null;
    target.aliPayIv = null;
    target.aliPayLl = null;
    target.confirmPayTv = null;
    target.itemNameTv = null;
    target.itemPhoneTv = null;
    target.addressInfoLl = null;
    target.isDefaultTv = null;
    target.addressTv = null;
    target.numberLl = null;
    target.typeNameTv = null;
    target.makePriceTv = null;
    target.clothingPriceTv = null;
    target.postPriceTv = null;
    target.totalPriceTv = null;
    target.numberTv = null;
    target.tipTv = null;
    target.msv = null;

    // Detaching each listener drops the anonymous classes, each of which captures target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    hideTipView.setOnClickListener(null);
    hideTipView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    msvView.setOnClickListener(null);
    msvView = null;
  }
}
