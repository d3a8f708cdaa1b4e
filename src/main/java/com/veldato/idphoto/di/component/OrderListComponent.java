/*
 * Builder takes an AppComponent and, through a setter named fragment(), an OrderListView; build()
 * returns the component, and inject() fills an OrderListFragment.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.OrderListView;
import com.veldato.idphoto.mvp.ui.fragment.OrderListFragment;

public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder fragment(OrderListView view);

        OrderListComponent build();
    }
}
