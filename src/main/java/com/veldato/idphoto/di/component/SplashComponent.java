/*
 * Builder takes an AppComponent and a SplashView, build() returns the component, and inject()
 * supplies the members of a SplashActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SplashView;
import com.veldato.idphoto.mvp.ui.activity.SplashActivity;

public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SplashView view);

        SplashComponent build();
    }
}
