/*
 * Fills a SortItemAdapter row holder's title and size TextViews from its row view, and clears them
 * again in unbind; each lookup throws if the id is absent or the view is not a TextView.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class SortItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortItemAdapter.ViewHolder target;

  @UiThread
  public SortItemAdapter$ViewHolder_ViewBinding(SortItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.itemTitleTv, "field 'itemTitleTv'", TextView.class);
    target.itemSizeTv = Utils.findRequiredViewAsType(source, R.id.itemSizeTv, "field 'itemSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemSizeTv = null;
  }
}
