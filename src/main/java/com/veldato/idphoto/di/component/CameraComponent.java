/*
 * Injection contract for CameraActivity: a chained Builder takes the AppComponent and the camera
 * view, and build produces the injecting component.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CameraView;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraActivity;

public interface CameraComponent {
    void inject(CameraActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CameraView view);

        CameraComponent build();
    }
}
