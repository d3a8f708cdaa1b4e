/*
 * Injection contract for ContactUsActivity: a chained Builder collects the AppComponent and the
 * contact-us view, and build returns the component that injects the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ContactUsView;
import com.veldato.idphoto.mvp.ui.activity.mine.ContactUsActivity;

public interface ContactUsComponent {
    void inject(ContactUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ContactUsView view);

        ContactUsComponent build();
    }
}
