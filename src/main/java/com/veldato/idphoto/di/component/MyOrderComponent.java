/*
 * Builder takes an AppComponent and a MyOrderView, build() returns the component, and inject()
 * supplies the members of a MyOrderActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyOrderView;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;

public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyOrderView view);

        MyOrderComponent build();
    }
}
