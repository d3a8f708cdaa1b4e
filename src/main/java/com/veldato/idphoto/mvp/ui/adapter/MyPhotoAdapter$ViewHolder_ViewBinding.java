/*
 * Binds the single photo view of a photo row to its holder and clears it on unbind, which throws
 * if it is called a second time.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class MyPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPhotoAdapter.ViewHolder target;

  @UiThread
  public MyPhotoAdapter$ViewHolder_ViewBinding(MyPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming photoIv when the row has no ImageView with this id.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photoIv, "field 'photoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
  }
}
