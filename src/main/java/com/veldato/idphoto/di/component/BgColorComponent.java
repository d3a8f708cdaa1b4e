/*
 * Injection contract for BgColorActivity: a chained Builder collects the AppComponent and the
 * background-colour view, and build returns the component whose inject fills it in.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.BgColorView;
import com.veldato.idphoto.mvp.ui.activity.comm.BgColorActivity;

public interface BgColorComponent {
    void inject(BgColorActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BgColorView view);

        BgColorComponent build();
    }
}
