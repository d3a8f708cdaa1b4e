/*
 * Model contract for the splash screen, adding nothing to IModel.
 */
package com.veldato.idphoto.core.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel extends IModel {
}
