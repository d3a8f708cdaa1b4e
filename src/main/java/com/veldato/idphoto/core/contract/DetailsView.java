/*
 * View contract for the details screen, exposing only its FragmentActivity.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import com.jess.arms.mvp.IView;

public interface DetailsView extends IView {
    FragmentActivity getActivity();
}
