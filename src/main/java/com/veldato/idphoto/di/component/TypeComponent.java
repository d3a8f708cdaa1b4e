/*
 * Builder takes an AppComponent and a TypeView, build() returns the component, and inject()
 * supplies the members of a TypeActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.TypeView;
import com.veldato.idphoto.mvp.ui.activity.comm.TypeActivity;

public interface TypeComponent {
    void inject(TypeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TypeView view);

        TypeComponent build();
    }
}
