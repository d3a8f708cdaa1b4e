/*
 * Builder takes an AppComponent and a MyPhotoPreView, build() returns the component, and inject()
 * supplies the members of a MyPhotoPreViewActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyPhotoPreView;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoPreViewActivity;

public interface MyPhotoPreViewComponent {
    void inject(MyPhotoPreViewActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyPhotoPreView view);

        MyPhotoPreViewComponent build();
    }
}
