/*
 * Binds the three row views of a logistics list holder and later releases them. The constructor
 * looks up each view by id in the row and stores it on the holder. unbind clears those fields and
 * may be called only once.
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

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.ViewHolder target;

  @UiThread
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // named class, so the layout and the holder must stay in step.
    target.acceptIv = Utils.findRequiredViewAsType(source, R.id.acceptIv, "field 'acceptIv'", ImageView.class);
    target.acceptStationTv = Utils.findRequiredViewAsType(source, R.id.acceptStationTv, "field 'acceptStationTv'", TextView.class);
    target.acceptTimeTv = Utils.findRequiredViewAsType(source, R.id.acceptTimeTv, "field 'acceptTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // A null target marks a second unbind, which throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptIv = null;
    target.acceptStationTv = null;
    target.acceptTimeTv = null;
  }
}
