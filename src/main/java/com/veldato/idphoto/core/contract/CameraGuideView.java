/*
 * View contract for the camera guide, with no members beyond IView.
 */
package com.veldato.idphoto.core.contract;

import com.jess.arms.mvp.IView;

public interface CameraGuideView extends IView {
}
