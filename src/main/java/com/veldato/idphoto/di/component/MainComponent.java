/*
 * Builder takes an AppComponent and a MainView, build() returns the component, and inject()
 * supplies the members of a MainActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MainView;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MainView view);

        MainComponent build();
    }
}
