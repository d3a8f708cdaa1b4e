/*
 * Builder takes an AppComponent and a LogisticsView, build() returns the component, and inject()
 * supplies the members of a LogisticsActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.veldato.idphoto.mvp.ui.activity.order.LogisticsActivity;

public interface LogisticsComponent {
    void inject(LogisticsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LogisticsView view);

        LogisticsComponent build();
    }
}
