/*
 * Builder takes an AppComponent and a MyAddressView, build() returns the component, and inject()
 * supplies the members of a MyAddressActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyAddressView;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;

public interface MyAddressComponent {
    void inject(MyAddressActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyAddressView view);

        MyAddressComponent build();
    }
}
