/*
 * View contract for the camera screen, with no members beyond IView.
 */
package com.veldato.idphoto.core.contract;

import com.jess.arms.mvp.IView;

public interface CameraView extends IView {
}
