/*
 * Builder takes an AppComponent and, through detailsView(), a DetailsView; build() returns the
 * component, and inject() supplies the members of a DetailsActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.DetailsView;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;

public interface DetailsComponent {
    void inject(DetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder detailsView(DetailsView view);

        DetailsComponent build();
    }
}
