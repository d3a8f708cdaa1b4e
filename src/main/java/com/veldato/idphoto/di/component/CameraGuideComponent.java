/*
 * Injection contract for CameraGuideActivity; unlike most builders here, the setter that receives
 * the CameraGuideView is named activity, and callers must use that name.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CameraGuideView;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraGuideActivity;

public interface CameraGuideComponent {
    void inject(CameraGuideActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(CameraGuideView view);

        CameraGuideComponent build();
    }
}
