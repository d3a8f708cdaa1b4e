/*
 * Fills the four view fields of a SortFragment from its inflated layout and clears them on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the source view or the view is not of the given
    // class, so the layout must contain all four views.
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.searchLl, "field 'searchLl'", LinearLayout.class);
    target.searchSlidingTab = Utils.findRequiredViewAsType(source, R.id.searchSlidingTab, "field 'searchSlidingTab'", SlidingTabLayout.class);
    target.searchVp = Utils.findRequiredViewAsType(source, R.id.searchVp, "field 'searchVp'", ViewPager.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail at the check above.
    this.target = null;

    target.searchLl = null;
    target.searchSlidingTab = null;
    target.searchVp = null;
    target.searchEt = null;
  }
}
