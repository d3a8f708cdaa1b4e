/*
 * A SortFragment is wired through builder(), appComponent(), fragment() and build(), then inject.
 * inject obtains a model from the model factory, passes it with the stored view and AppComponent
 * services to the presenter factory, and hands the presenter to the fragment through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SortModel;
import com.veldato.idphoto.core.contract.SortView;
import com.veldato.idphoto.mvp.model.SortModel_Factory;
import com.veldato.idphoto.mvp.presenter.SortPresenter;
import com.veldato.idphoto.mvp.presenter.SortPresenter_Factory;
import com.veldato.idphoto.mvp.ui.fragment.SortFragment;

/**
 * Builds the SortFragment's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the fragment.
 */
public final class DaggerSortComponent implements SortComponent {
    private final AppComponent appComponent;
    /**
     * Set from the Builder's fragment() setter; it is unrelated to the fragment passed to inject.
     */
    private final SortView view;

    private DaggerSortComponent(AppComponent appComponent, SortView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SortComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SortFragment fragment) {
        // Throws NullPointerException while creating the method references if no AppComponent was
        // supplied.
        SortModel model = SortModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        SortPresenter presenter = SortPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements SortComponent.Builder {
        private AppComponent appComponent;
        private SortView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder fragment(SortView view) {
            // Stores the view that build() copies; skipping this call leaves the presenter with a
            // null view.
            this.view = view;
            return this;
        }

        @Override
        public SortComponent build() {
            return new DaggerSortComponent(appComponent, view);
        }
    }
}
