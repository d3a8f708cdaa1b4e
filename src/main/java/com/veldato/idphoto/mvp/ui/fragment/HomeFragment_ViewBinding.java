/*
 * Connects HomeFragment's seven clickable views to its fields and to onViewClicked. The
 * constructor finds each view by id in the fragment's root view, casts it into the matching field,
 * keeps it in its own field and gives it a debouncing listener that forwards to onViewClicked.
 * unbind undoes each of those steps.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a bound view, so unbind can remove its click listener after the
   * fragment's fields are cleared.
   */
  private View cameraRlView;

  private View pictureRlView;

  private View oneInchLlView;

  private View twoInchLlView;

  private View fourInchLlView;

  private View recommendIvView;

  private View makeIvView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type throws, so the layout must
   * hold all seven ids with matching types.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so both attach to the same view.
    view = Utils.findRequiredView(source, R.id.cameraRl, "field 'cameraRl' and method 'onViewClicked'");
    target.cameraRl = Utils.castView(view, R.id.cameraRl, "field 'cameraRl'", RelativeLayout.class);
    cameraRlView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the reset it posts after a click, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same steps as above, for the album panel; each block that follows repeats them for one
    // more view.
    view = Utils.findRequiredView(source, R.id.pictureRl, "field 'pictureRl' and method 'onViewClicked'");
    target.pictureRl = Utils.castView(view, R.id.pictureRl, "field 'pictureRl'", RelativeLayout.class);
    pictureRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneInchLl, "field 'oneInchLl' and method 'onViewClicked'");
    target.oneInchLl = Utils.castView(view, R.id.oneInchLl, "field 'oneInchLl'", LinearLayout.class);
    oneInchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.twoInchLl, "field 'twoInchLl' and method 'onViewClicked'");
    target.twoInchLl = Utils.castView(view, R.id.twoInchLl, "field 'twoInchLl'", LinearLayout.class);
    twoInchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourInchLl, "field 'fourInchLl' and method 'onViewClicked'");
    target.fourInchLl = Utils.castView(view, R.id.fourInchLl, "field 'fourInchLl'", LinearLayout.class);
    fourInchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendIv, "field 'recommendIv' and method 'onViewClicked'");
    target.recommendIv = Utils.castView(view, R.id.recommendIv, "field 'recommendIv'", ImageView.class);
    recommendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeIv, "field 'makeIv' and method 'onViewClicked'");
    target.makeIv = Utils.castView(view, R.id.makeIv, "field 'makeIv'", ImageView.class);
    makeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // One-shot: target was cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment no longer refers to views from a destroyed layout.
    target.cameraRl = null;
    target.pictureRl = null;
    target.oneInchLl = null;
    target.twoInchLl = null;
    target.fourInchLl = null;
    target.recommendIv = null;
    target.makeIv = null;

    // Removing the listeners stops the views from holding the fragment through doClick.
    cameraRlView.setOnClickListener(null);
    cameraRlView = null;
    pictureRlView.setOnClickListener(null);
    pictureRlView = null;
    oneInchLlView.setOnClickListener(null);
    oneInchLlView = null;
    twoInchLlView.setOnClickListener(null);
    twoInchLlView = null;
    fourInchLlView.setOnClickListener(null);
    fourInchLlView = null;
    recommendIvView.setOnClickListener(null);
    recommendIvView = null;
    makeIvView.setOnClickListener(null);
    makeIvView = null;
  }
}
