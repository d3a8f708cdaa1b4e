/*
 * Connects BgColorActivity to its layout. The constructor finds each annotated view in the source
 * tree, assigns it to the activity's field, and gives the seven clickable views a listener that
 * forwards the click to onViewClicked. unbind reverses this: it clears the activity's fields and
 * detaches those listeners, and it can succeed only once per binding. This object keeps its own
 * references to the clickable views so their listeners can still be removed after the activity's
 * fields are nulled.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;

public class BgColorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private BgColorActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the six view fields below serve the same
   * purpose.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View whiteLayoutView;

  private View blueLayoutView;

  private View redLayoutView;

  private View blueWhiteLayoutView;

  private View grayWhiteLayoutView;

  @UiThread
  public BgColorActivity_ViewBinding(BgColorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been handled, so a fast double tap calls onViewClicked only once. All seven clickable views
    // go through this same path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title view only gets its field assigned; it is not in the @OnClick list, so it has no
    // listener.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.whiteLl, "field 'whiteLl' and method 'onViewClicked'");
    target.whiteLl = Utils.castView(view, R.id.whiteLl, "field 'whiteLl'", LinearLayout.class);
    whiteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.blueLl, "field 'blueLl' and method 'onViewClicked'");
    target.blueLl = Utils.castView(view, R.id.blueLl, "field 'blueLl'", LinearLayout.class);
    blueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.redLl, "field 'redLl' and method 'onViewClicked'");
    target.redLl = Utils.castView(view, R.id.redLl, "field 'redLl'", LinearLayout.class);
    redLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The check icons and the preview are assigned without a click handler.
    target.whiteIv = Utils.findRequiredViewAsType(source, R.id.whiteIv, "field 'whiteIv'", ImageView.class);
    target.blueIv = Utils.findRequiredViewAsType(source, R.id.blueIv, "field 'blueIv'", ImageView.class);
    target.redIv = Utils.findRequiredViewAsType(source, R.id.redIv, "field 'redIv'", ImageView.class);
    target.makingRiv = Utils.findRequiredViewAsType(source, R.id.makingRiv, "field 'makingRiv'", RatioImageView.class);
    target.blueWhiteIv = Utils.findRequiredViewAsType(source, R.id.blueWhiteIv, "field 'blueWhiteIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.blueWhiteLl, "field 'blueWhiteLl' and method 'onViewClicked'");
    target.blueWhiteLl = Utils.castView(view, R.id.blueWhiteLl, "field 'blueWhiteLl'", LinearLayout.class);
    blueWhiteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.grayWhiteIv = Utils.findRequiredViewAsType(source, R.id.grayWhiteIv, "field 'grayWhiteIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grayWhiteLl, "field 'grayWhiteLl' and method 'onViewClicked'");
    target.grayWhiteLl = Utils.castView(view, R.id.grayWhiteLl, "field 'grayWhiteLl'", LinearLayout.class);
    grayWhiteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BgColorActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later read of them
    // returns null.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.whiteLl = null;
    target.blueLl = null;
    target.redLl = null;
    target.whiteIv = null;
    target.blueIv = null;
    target.redIv = null;
    target.makingRiv = null;
    target.blueWhiteIv = null;
    target.blueWhiteLl = null;
    target.grayWhiteIv = null;
    target.grayWhiteLl = null;

    // Detaching the listeners from the kept views stops any later click from reaching the activity
    // after unbinding.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    whiteLayoutView.setOnClickListener(null);
    whiteLayoutView = null;
    blueLayoutView.setOnClickListener(null);
    blueLayoutView = null;
    redLayoutView.setOnClickListener(null);
    redLayoutView = null;
    blueWhiteLayoutView.setOnClickListener(null);
    blueWhiteLayoutView = null;
    grayWhiteLayoutView.setOnClickListener(null);
    grayWhiteLayoutView = null;
  }
}
