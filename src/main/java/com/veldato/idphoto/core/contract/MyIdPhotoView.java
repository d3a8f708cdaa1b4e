/*
 * View contract exposing the photo RecyclerView, a placeholder RelativeLayout and the host
 * Activity.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.mvp.IView;

public interface MyIdPhotoView extends IView {
    RecyclerView getMyPhotoRecyclerView();
    RelativeLayout getPlaceholderLayout();
    Activity getActivity();
}
