/*
 * View contract exposing the FragmentActivity, the results RecyclerView and a MultiStateView that
 * switches between content and status layouts.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.kennyc.view.MultiStateView;

public interface SeachResultView extends IView {
    FragmentActivity getActivity();

    RecyclerView getResultRv();

    MultiStateView getStateView();
}
