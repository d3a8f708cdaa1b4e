/*
 * View contract for the about-us screen, with no members beyond IView.
 */
package com.veldato.idphoto.core.contract;

import com.jess.arms.mvp.IView;

public interface AboutUsView extends IView {
}
