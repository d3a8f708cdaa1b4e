/*
 * Builder takes an AppComponent and a HomeView, build() returns the component, and inject()
 * supplies the members of a HomeFragment rather than an activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.HomeView;
import com.veldato.idphoto.mvp.ui.fragment.HomeFragment;

public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(HomeView view);

        HomeComponent build();
    }
}
