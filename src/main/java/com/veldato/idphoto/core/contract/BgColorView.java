/*
 * Background-colour view contract, handing the presenter the photo view and the activity it draws
 * into.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.mvp.IView;

public interface BgColorView extends IView {
    RatioImageView getMakingRiv();
    Activity getActivity();
}
