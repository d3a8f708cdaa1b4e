/*
 * Builder takes an AppComponent and a SaveIdPhotoView, build() returns the component, and inject()
 * supplies the members of a SaveIdPhotoActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.veldato.idphoto.mvp.ui.activity.order.SaveIdPhotoActivity;

public interface SaveIdPhotoComponent {
    void inject(SaveIdPhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SaveIdPhotoView view);

        SaveIdPhotoComponent build();
    }
}
