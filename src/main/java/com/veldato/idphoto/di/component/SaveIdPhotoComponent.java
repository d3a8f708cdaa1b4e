package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.veldato.idphoto.mvp.ui.activity.order.SaveIdPhotoActivity;

public interface SaveIdPhotoComponent {
    void inject(SaveIdPhotoActivity activity);

    interface SaveIdPhotoComponentBuilder {
        SaveIdPhotoComponentBuilder appComponent(AppComponent appComponent);

        SaveIdPhotoComponentBuilder view(SaveIdPhotoView view);

        SaveIdPhotoComponent build();
    }
}
