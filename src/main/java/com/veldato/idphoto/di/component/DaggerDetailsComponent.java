/*
 * Prepares the details screen. The Builder's appComponent() and detailsView() store the
 * dependencies, and build() locks them into this component. When inject() is called, it makes a
 * DetailsModel, creates a DetailsPresenter from that model, the view and the shared AppComponent
 * services, and sets the presenter on the activity. Nothing is cached between calls.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.DetailsModel;
import com.veldato.idphoto.core.contract.DetailsView;
import com.veldato.idphoto.mvp.model.DetailsModel_Factory;
import com.veldato.idphoto.mvp.presenter.DetailsPresenter;
import com.veldato.idphoto.mvp.presenter.DetailsPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;

/**
 * Builds the DetailsActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerDetailsComponent implements DetailsComponent {
    /**
     * An unset AppComponent surfaces as a NullPointerException in inject(), where method
     * references are formed on it.
     */
    private final AppComponent appComponent;
    private final DetailsView view;

    private DaggerDetailsComponent(AppComponent appComponent, DetailsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DetailsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DetailsActivity activity) {
        // Built before the presenter because the lambda on the next line captures this local.
        DetailsModel model = DetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Services go in as method references, so each getter runs only when the factory reads it.
        DetailsPresenter presenter = DetailsPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements DetailsComponent.Builder {
        private AppComponent appComponent;
        private DetailsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A second call replaces the stored view; the method returns this for chaining.
         */
        @Override
        public Builder detailsView(DetailsView view) {
            this.view = view;
            return this;
        }

        @Override
        public DetailsComponent build() {
            return new DaggerDetailsComponent(appComponent, view);
        }
    }
}
