/*
 * Builder takes an AppComponent and, through a setter named fragment(), a SortListView; build()
 * returns the component, and inject() fills a SortListFragment.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SortListView;
import com.veldato.idphoto.mvp.ui.fragment.SortListFragment;

public interface SortListComponent {
    void inject(SortListFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder fragment(SortListView view);

        SortListComponent build();
    }
}
