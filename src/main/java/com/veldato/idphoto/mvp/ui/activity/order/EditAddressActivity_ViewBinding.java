/*
 * Connects EditAddressActivity's thirteen annotated fields to views found under a source view, and
 * routes clicks on five of them to onViewClicked: the back icon, the province, city and district
 * rows, and the save text. The constructor looks up each id and casts it to the field's type. It
 * also keeps each clickable view in its own field here, so unbind can detach the listener later.
 * unbind nulls every activity field and listener, and throws if called a second time.
 */
package com.veldato.idphoto.mvp.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldato.idphoto.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private EditAddressActivity target;

  /**
   * These five fields exist only so unbind can remove listeners; the activity keeps the same views
   * in its own typed fields.
   */
  private View toolbarBackIvView;

  private View provinceLlView;

  private View cityLlView;

  private View areaLlView;

  private View saveTvView;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is missing from the layout,
    // so the layout, the field and the handler must stay in step.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // Debounced: a click that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.clientNameEt = Utils.findRequiredViewAsType(source, R.id.clientNameEt, "field 'clientNameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    // The three region rows share the one onViewClicked handler, which tells them apart by view id
    // and turns each into a picker level.
    view = Utils.findRequiredView(source, R.id.provinceLl, "field 'provinceLl' and method 'onViewClicked'");
    target.provinceLl = Utils.castView(view, R.id.provinceLl, "field 'provinceLl'", RelativeLayout.class);
    provinceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityLl, "field 'cityLl' and method 'onViewClicked'");
    target.cityLl = Utils.castView(view, R.id.cityLl, "field 'cityLl'", RelativeLayout.class);
    cityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaLl, "field 'areaLl' and method 'onViewClicked'");
    target.areaLl = Utils.castView(view, R.id.areaLl, "field 'areaLl'", RelativeLayout.class);
    areaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The street address field and the default switch have no handler, so they are only looked up
    // and cast.
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
    target.setDefaultSw = Utils.findRequiredViewAsType(source, R.id.setDefaultSw, "field 'setDefaultSw'", SwitchCompat.class);
    // Save is debounced like the other buttons, so a fast double tap leads to a single
    // validateAndSave.
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.countyTv = Utils.findRequiredViewAsType(source, R.id.countyTv, "field 'countyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // Unbinding twice throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's getters such as getProvinceTextView return null, so the presenter
    // must not use them once the bindings are released.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.clientNameEt = null;
    target.phoneEt = null;
    target.provinceLl = null;
    target.cityLl = null;
    target.areaLl = null;
    target.addressEt = null;
    target.setDefaultSw = null;
    target.saveTv = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.countyTv = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer keep it reachable.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    provinceLlView.setOnClickListener(null);
    provinceLlView = null;
    cityLlView.setOnClickListener(null);
    cityLlView = null;
    areaLlView.setOnClickListener(null);
    areaLlView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
