/*
 * Injection contract for AboutUsActivity: a chained Builder takes the AppComponent and the
 * screen's view, and build yields a component whose inject fills in the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.AboutUsView;
import com.veldato.idphoto.mvp.ui.activity.mine.AboutUsActivity;

public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(AboutUsView view);

        AboutUsComponent build();
    }
}
