/*
 * View contract exposing the list RecyclerView and the host FragmentActivity.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface SortListView extends IView {
    RecyclerView getSearchListRv();
    FragmentActivity getContext();
}
