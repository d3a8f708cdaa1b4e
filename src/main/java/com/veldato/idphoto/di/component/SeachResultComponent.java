/*
 * Builder takes an AppComponent and a SeachResultView, build() returns the component, and inject()
 * supplies the members of a SeachResultActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SeachResultView;
import com.veldato.idphoto.mvp.ui.activity.comm.SeachResultActivity;

public interface SeachResultComponent {
    void inject(SeachResultActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SeachResultView view);

        SeachResultComponent build();
    }
}
