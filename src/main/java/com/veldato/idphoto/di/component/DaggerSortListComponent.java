/*
 * Builds the presenter for SortListFragment in a set order: a Builder collects the AppComponent
 * and, through fragment(), the view; build() stores them; inject makes the model, then the
 * presenter from that model and view, then hands the presenter to the fragment.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SortListModel;
import com.veldato.idphoto.core.contract.SortListView;
import com.veldato.idphoto.mvp.model.SortListModel_Factory;
import com.veldato.idphoto.mvp.presenter.SortListPresenter;
import com.veldato.idphoto.mvp.presenter.SortListPresenterFactory;
import com.veldato.idphoto.mvp.ui.fragment.SortListFragment;

/**
 * Builds the SortListFragment's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the fragment.
 */
public final class DaggerSortListComponent implements SortListComponent {
    private final AppComponent appComponent;
    /**
     * Comes from the Builder's fragment() call, not from the SortListFragment given to inject, and
     * is not checked for null.
     */
    private final SortListView view;

    private DaggerSortListComponent(AppComponent appComponent, SortListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SortListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SortListFragment fragment) {
        SortListModel model = SortListModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Because the model supplier returns the local instance above, the model must be obtained
        // first.
        SortListPresenter presenter = SortListPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements SortListComponent.Builder {
        private AppComponent appComponent;
        private SortListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder fragment(SortListView view) {
            this.view = view;
            return this;
        }

        @Override
        public SortListComponent build() {
            // Copies the current builder values as references; later setter calls do not affect
            // this component.
            return new DaggerSortListComponent(appComponent, view);
        }
    }
}
