package com.veldato.idphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MineView;
import com.veldato.idphoto.mvp.ui.fragment.MineFragment;

public interface MineFragmentComponent {
    void inject(MineFragment fragment);

    interface MineComponentBuilder {
        MineComponentBuilder appComponent(AppComponent appComponent);

        MineComponentBuilder view(MineView view);

        MineFragmentComponent build();
    }
}
