/*
 * Builder takes an AppComponent and an OrderDetailsView, build() returns the component, and
 * inject() supplies the members of an OrderDetailsActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.OrderDetailsView;
import com.veldato.idphoto.mvp.ui.activity.order.OrderDetailsActivity;

public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OrderDetailsView view);

        OrderDetailsComponent build();
    }
}
