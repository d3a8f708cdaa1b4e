/*
 * Builder takes an AppComponent and a PrintIdPhotoView, build() returns the component, and
 * inject() supplies the members of a PrintIdPhotoActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;

public interface PrintIdPhotoComponent {
    void inject(PrintIdPhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PrintIdPhotoView view);

        PrintIdPhotoComponent build();
    }
}
