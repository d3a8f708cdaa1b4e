/*
 * View contract for the login screen, exposing only its host Activity.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
    Activity getActivity();
}
