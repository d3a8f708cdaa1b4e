/*
 * View contract for the home screen, exposing only its host FragmentActivity.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import com.jess.arms.mvp.IView;

public interface HomeView extends IView {
    FragmentActivity getHostActivity();
}
