/*
 * Wires the Mine fragment. A Builder holds an AppComponent and a MineView, and build() creates a
 * component that keeps both. inject() creates a MineModel, builds a MinePresenter from it, the
 * view and the shared services, and passes the fragment with that presenter to injectMPresenter.
 * Each call creates a new model and presenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MineModel;
import com.veldato.idphoto.core.contract.MineView;
import com.veldato.idphoto.mvp.model.MineModel_Factory;
import com.veldato.idphoto.mvp.presenter.MinePresenter;
import com.veldato.idphoto.mvp.presenter.MinePresenterFactory;
import com.veldato.idphoto.mvp.ui.fragment.MineFragment;

/**
 * Builds the MineFragment's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the fragment.
 */
public final class DaggerMineComponent implements MineComponent {
    /**
     * A null value causes NullPointerException in inject() when method references are formed on
     * it.
     */
    private final AppComponent appComponent;
    private final MineView view;

    private DaggerMineComponent(AppComponent appComponent, MineView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MineFragment fragment) {
        // Built first because the presenter's supplier captures this instance.
        MineModel model = MineModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        MinePresenter presenter = MinePresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // Called only after the presenter is fully built.
        BaseActivity_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements MineComponent.Builder {
        private AppComponent appComponent;
        private MineView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Replaces any earlier view and returns the Builder for chaining.
         */
        @Override
        public Builder view(MineView view) {
            this.view = view;
            return this;
        }

        @Override
        public MineComponent build() {
            return new DaggerMineComponent(appComponent, view);
        }
    }
}
