/*
 * Builder takes an AppComponent and a ForgetPwdView, build() returns the component, and inject()
 * supplies the members of a ForgetPwdActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ForgetPwdView;
import com.veldato.idphoto.mvp.ui.activity.mine.ForgetPwdActivity;

public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ForgetPwdView view);

        ForgetPwdComponent build();
    }
}
