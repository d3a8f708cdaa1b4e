/*
 * Fills the single RecyclerView field of a SortListFragment from its layout and clears it on
 * unbind, which may run only once.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class SortListFragment_ViewBinding implements Unbinder {
  private SortListFragment target;

  @UiThread
  public SortListFragment_ViewBinding(SortListFragment target, View source) {
    this.target = target;

    // Throws if searchListRv is missing from the layout or is not a RecyclerView.
    target.searchListRv = Utils.findRequiredViewAsType(source, R.id.searchListRv, "field 'searchListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortListFragment target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListRv = null;
  }
}
