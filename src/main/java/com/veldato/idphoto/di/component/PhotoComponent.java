/*
 * Builder takes an AppComponent and a PhotoView, build() returns the component, and inject()
 * supplies the members of a PhotoActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.PhotoView;
import com.veldato.idphoto.mvp.ui.activity.comm.PhotoActivity;

public interface PhotoComponent {
    void inject(PhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PhotoView view);

        PhotoComponent build();
    }
}
