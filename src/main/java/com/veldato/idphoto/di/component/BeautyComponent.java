/*
 * Injection contract for BeautyActivity: a chained Builder takes the AppComponent and the beauty
 * view, and build produces the component that injects it.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.BeautyView;
import com.veldato.idphoto.mvp.ui.activity.comm.BeautyActivity;

public interface BeautyComponent {
    void inject(BeautyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BeautyView view);

        BeautyComponent build();
    }
}
