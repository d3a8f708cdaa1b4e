/*
 * Finds ClothingAdapter.ViewHolder's sticker image, name text and the icon shown only on the first
 * row, and assigns them to the holder. unbind clears all three and throws on a second call.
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

public class ClothingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClothingAdapter.ViewHolder target;

  @UiThread
  public ClothingAdapter$ViewHolder_ViewBinding(ClothingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item view lacks the id or the view found has a different type.
    target.stickerIv = Utils.findRequiredViewAsType(source, R.id.stickerIv, "field 'stickerIv'", ImageView.class);
    target.stickerTv = Utils.findRequiredViewAsType(source, R.id.stickerTv, "field 'stickerTv'", TextView.class);
    target.firstIv = Utils.findRequiredViewAsType(source, R.id.firstIv, "field 'firstIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerIv = null;
    target.stickerTv = null;
    target.firstIv = null;
  }
}
