/*
 * Injection contract for AgreementActivity: a chained Builder collects the AppComponent and the
 * agreement view, and build returns the component that injects the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.AgreementView;
import com.veldato.idphoto.mvp.ui.activity.mine.AgreementActivity;

public interface AgreementComponent {
    void inject(AgreementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(AgreementView view);

        AgreementComponent build();
    }
}
