/*
 * View contract that hands out the screen's CropImageView and its host Activity.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.mvp.IView;

public interface CropView extends IView {
    CropImageView getCropImageView();
    Activity getActivity();
}
