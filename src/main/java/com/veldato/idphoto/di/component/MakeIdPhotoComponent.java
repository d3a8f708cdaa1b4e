/*
 * Builder takes an AppComponent and a MakeIdPhotoView, build() returns the component, and inject()
 * supplies the members of a MakeIdPhotoActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MakeIdPhotoView;
import com.veldato.idphoto.mvp.ui.activity.comm.MakeIdPhotoActivity;

public interface MakeIdPhotoComponent {
    void inject(MakeIdPhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MakeIdPhotoView view);

        MakeIdPhotoComponent build();
    }
}
