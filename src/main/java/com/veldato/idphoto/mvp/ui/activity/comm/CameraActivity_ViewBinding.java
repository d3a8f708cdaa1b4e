/*
 * Connects a CameraActivity to its inflated layout. The constructor looks up seven views by id,
 * stores them in the activity's fields and routes taps on five of them to the activity's single
 * onViewClicked(View). unbind undoes all of that. The constructor runs on the UI thread before the
 * activity reads its fields, and unbind may run only once.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.otaliastudios.cameraview.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CameraActivity target;

  /**
   * This field and the four below it are kept only so unbind can detach the click listeners. The
   * activity holds the same views in its own typed fields.
   */
  private View cameraBackIvView;

  private View flashIvView;

  private View cameraIvView;

  private View flipIvView;

  private View raidersIvView;

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has another type. A wrong layout therefore fails here, not later
    // with a NullPointerException.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    // Clickable views take two steps, a plain lookup and then castView, so that one View object
    // serves as both the typed field and the handle for removing the listener.
    view = Utils.findRequiredView(source, R.id.cameraBackIv, "field 'cameraBackIv' and method 'onViewClicked'");
    target.cameraBackIv = Utils.castView(view, R.id.cameraBackIv, "field 'cameraBackIv'", ImageView.class);
    cameraBackIvView = view;
    // The debouncing listener drops extra taps until the main thread re-enables clicks, so a fast
    // double tap reaches onViewClicked once. The activity tells the five buttons apart by the id
    // of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashIv, "field 'flashIv' and method 'onViewClicked'");
    target.flashIv = Utils.castView(view, R.id.flashIv, "field 'flashIv'", ImageView.class);
    flashIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraIv, "field 'cameraIv' and method 'onViewClicked'");
    target.cameraIv = Utils.castView(view, R.id.cameraIv, "field 'cameraIv'", ImageView.class);
    cameraIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flipIv, "field 'flipIv' and method 'onViewClicked'");
    target.flipIv = Utils.castView(view, R.id.flipIv, "field 'flipIv'", ImageView.class);
    flipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.raidersIv, "field 'raidersIv' and method 'onViewClicked'");
    target.raidersIv = Utils.castView(view, R.id.raidersIv, "field 'raidersIv'", ImageView.class);
    raidersIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.placeholderLl = null;
    target.cameraBackIv = null;
    target.flashIv = null;
    target.cameraIv = null;
    target.flipIv = null;
    target.raidersIv = null;

    // Removing each listener releases the anonymous class that captures target, so views that
    // outlive the activity do not keep it reachable.
    cameraBackIvView.setOnClickListener(null);
    cameraBackIvView = null;
    flashIvView.setOnClickListener(null);
    flashIvView = null;
    cameraIvView.setOnClickListener(null);
    cameraIvView = null;
    flipIvView.setOnClickListener(null);
    flipIvView = null;
    raidersIvView.setOnClickListener(null);
    raidersIvView = null;
  }
}
