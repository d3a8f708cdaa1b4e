/*
 * View contract for the logistics screen, exposing its Activity, the list RecyclerView and a
 * placeholder TextView.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface LogisticsView extends IView {
    Activity getActivity();
    RecyclerView getLogisticsRecyclerView();
    TextView getPlaceholderTextView();
}
