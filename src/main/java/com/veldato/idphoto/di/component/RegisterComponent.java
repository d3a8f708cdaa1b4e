/*
 * Builder takes an AppComponent and, through registerView(), a RegisterView; build() returns the
 * component, and inject() supplies the members of a RegisterActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.RegisterView;
import com.veldato.idphoto.mvp.ui.activity.mine.RegisterActivity;

public interface RegisterComponent {
    void inject(RegisterActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder registerView(RegisterView view);

        RegisterComponent build();
    }
}
