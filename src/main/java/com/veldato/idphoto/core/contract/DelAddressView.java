/*
 * View contract for the delete-address screen: exposes its Activity and RecyclerView and can show
 * an error or an empty state.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface DelAddressView extends IView {
    Activity getActivity();
    void showError();
    void showEmpty();
    RecyclerView getDelAddressRecyclerView();
}
