/*
 * Connects MyOrderActivity's five widget fields to the source view tree. Only the back icon gets a
 * debounced click listener, and it calls the no-argument onViewClicked. unbind clears those fields
 * and that listener, and throws if the bindings were already cleared.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View toolbarBackIvView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is the only view also kept in a field here, because it is the only one whose
    // listener unbind must remove.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    target.orderSlidingTab = Utils.findRequiredViewAsType(source, R.id.orderSlidingTab, "field 'orderSlidingTab'", SlidingTabLayout.class);
    target.orderVp = Utils.findRequiredViewAsType(source, R.id.orderVp, "field 'orderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call fails here, before it can touch toolbarBackIvView, which is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.orderSlidingTab = null;
    target.orderVp = null;

    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
