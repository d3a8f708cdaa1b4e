/*
 * Builder takes an AppComponent and, through resetPwdView(), a ResetPwdView; build() returns the
 * component, and inject() supplies the members of a ResetPwdActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ResetPwdView;
import com.veldato.idphoto.mvp.ui.activity.mine.ResetPwdActivity;

public interface ResetPwdComponent {
    void inject(ResetPwdActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder resetPwdView(ResetPwdView view);

        ResetPwdComponent build();
    }
}
