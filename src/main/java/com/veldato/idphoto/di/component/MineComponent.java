/*
 * Builder takes an AppComponent and a MineView, build() returns the component, and inject()
 * supplies the members of a MineFragment rather than an activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MineView;
import com.veldato.idphoto.mvp.ui.fragment.MineFragment;

public interface MineComponent {
    void inject(MineFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MineView view);

        MineComponent build();
    }
}
