/*
 * Finds AddressAdapter.ViewHolder's name text and selection icon in an item view and assigns them
 * to the holder. unbind clears both fields and throws if it is called a second time.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item view lacks the id or the view found has a different type.
    target.selectNameTv = Utils.findRequiredViewAsType(source, R.id.selectNameTv, "field 'selectNameTv'", TextView.class);
    target.isSelectIv = Utils.findRequiredViewAsType(source, R.id.isSelectIv, "field 'isSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectNameTv = null;
    target.isSelectIv = null;
  }
}
