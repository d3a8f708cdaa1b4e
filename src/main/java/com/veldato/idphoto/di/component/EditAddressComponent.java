/*
 * Builder takes an AppComponent and an EditAddressView, build() returns the component, and
 * inject() supplies the members of an EditAddressActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.EditAddressView;
import com.veldato.idphoto.mvp.ui.activity.order.EditAddressActivity;

public interface EditAddressComponent {
    void inject(EditAddressActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(EditAddressView view);

        EditAddressComponent build();
    }
}
