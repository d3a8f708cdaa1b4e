/*
 * Binds four views of MyPhotoActivity by id and routes the back button's clicks to the activity's
 * no-argument onViewClicked. unbind clears those fields and detaches the listener, and it may run
 * only once.
 */
package com.veldato.idphoto.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class MyPhotoActivity_ViewBinding implements Unbinder {
  private MyPhotoActivity target;

  private View toolbarBackIvView;

  @UiThread
  public MyPhotoActivity_ViewBinding(final MyPhotoActivity target, View source) {
    this.target = target;

    View view;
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
    target.myPhotoRv = Utils.findRequiredViewAsType(source, R.id.myPhotoRv, "field 'myPhotoRv'", RecyclerView.class);
    target.placeholderRl = Utils.findRequiredViewAsType(source, R.id.placeholderRl, "field 'placeholderRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.myPhotoRv = null;
    target.placeholderRl = null;

    // Uses the stored view reference because target.toolbarBackIv was just set to null.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
