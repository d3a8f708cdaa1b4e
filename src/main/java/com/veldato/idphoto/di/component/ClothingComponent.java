/*
 * Injection contract for ClothingActivity; its Builder takes the ClothingView through a setter
 * named activity, and the AppComponent through appComponent.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ClothingView;
import com.veldato.idphoto.mvp.ui.activity.comm.ClothingActivity;

public interface ClothingComponent {
    void inject(ClothingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(ClothingView view);

        ClothingComponent build();
    }
}
