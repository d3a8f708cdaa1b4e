/*
 * Builder takes an AppComponent and a DelAddressView, build() returns the component, and inject()
 * supplies the members of a DelAddressActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.DelAddressView;
import com.veldato.idphoto.mvp.ui.activity.order.DelAddressActivity;

public interface DelAddressComponent {
    void inject(DelAddressActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DelAddressView view);

        DelAddressComponent build();
    }
}
