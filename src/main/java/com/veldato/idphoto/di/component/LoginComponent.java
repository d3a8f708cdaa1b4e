/*
 * Builder takes an AppComponent and a LoginView, build() returns the component, and inject()
 * supplies the members of a LoginActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.LoginView;
import com.veldato.idphoto.mvp.ui.activity.mine.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LoginView view);

        LoginComponent build();
    }
}
