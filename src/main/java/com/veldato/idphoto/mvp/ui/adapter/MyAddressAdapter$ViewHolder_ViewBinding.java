/*
 * Binds the six views of an address row to its holder and clears them later. The constructor finds
 * each view by id within the row and assigns it to the holder's field. unbind drops the target
 * first and then nulls every field, so a second call throws.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.ViewHolder target;

  @UiThread
  public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.itemNameTv, "field 'itemNameTv'", TextView.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.itemPhoneTv, "field 'itemPhoneTv'", TextView.class);
    target.editItemTv = Utils.findRequiredViewAsType(source, R.id.editItemTv, "field 'editItemTv'", TextView.class);
    // The address block is looked up as a LinearLayout. If the view with this id is another type,
    // this line fails with an exception that names the field.
    target.addressInfoLl = Utils.findRequiredViewAsType(source, R.id.addressInfoLl, "field 'addressInfoLl'", LinearLayout.class);
    target.isDefaultTv = Utils.findRequiredViewAsType(source, R.id.isDefaultTv, "field 'isDefaultTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so binding a row through this holder again
    // fails on the first view it touches.
    target.itemNameTv = null;
    target.itemPhoneTv = null;
    target.editItemTv = null;
    target.addressInfoLl = null;
    target.isDefaultTv = null;
    target.addressTv = null;
  }
}
