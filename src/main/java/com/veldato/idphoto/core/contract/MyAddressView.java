/*
 * View contract exposing the address RecyclerView and Activity, and showing empty or error states.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface MyAddressView extends IView {
    RecyclerView getRecyclerView();
    void showEmpty();
    void showError();
    Activity getActivity();
}
