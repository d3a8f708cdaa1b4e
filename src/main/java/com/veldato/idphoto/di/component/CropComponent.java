/*
 * Injection contract for CropActivity; its Builder receives the CropView through cropView rather
 * than view, alongside the AppComponent.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CropView;
import com.veldato.idphoto.mvp.ui.activity.comm.CropActivity;

public interface CropComponent {
    void inject(CropActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder cropView(CropView view);

        CropComponent build();
    }
}
