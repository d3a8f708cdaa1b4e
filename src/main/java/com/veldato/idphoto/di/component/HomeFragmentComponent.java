package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.HomeView;
import com.veldato.idphoto.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);

    interface HomeComponentBuilder {
        HomeComponentBuilder appComponent(AppComponent appComponent);

        HomeComponentBuilder view(HomeView view);

        HomeFragmentComponent build();
    }
}
