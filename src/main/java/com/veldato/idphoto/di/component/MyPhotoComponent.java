/*
 * Builder takes an AppComponent and a MyIdPhotoView, whose name differs from the activity's,
 * build() returns the component, and inject() fills a MyPhotoActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyIdPhotoView;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoActivity;

public interface MyPhotoComponent {
    void inject(MyPhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyIdPhotoView view);

        MyPhotoComponent build();
    }
}
