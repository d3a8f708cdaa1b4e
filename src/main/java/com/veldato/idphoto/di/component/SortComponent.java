/*
 * Builder takes an AppComponent and, through a setter named fragment(), a SortView; build()
 * returns the component, and inject() fills a SortFragment.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SortView;
import com.veldato.idphoto.mvp.ui.fragment.SortFragment;

public interface SortComponent {
    void inject(SortFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder fragment(SortView view);

        SortComponent build();
    }
}
