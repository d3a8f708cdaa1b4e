/*
 * Wires the home fragment. A Builder gathers an AppComponent and a HomeView, and build() stores
 * them in a new component. inject() builds a HomeModel, creates a HomePresenter from it, the view
 * and the AppComponent services, and passes the fragment and the presenter to injectMPresenter. A
 * fresh model and presenter are made on each call.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.HomeModel;
import com.veldato.idphoto.core.contract.HomeView;
import com.veldato.idphoto.mvp.model.HomeModel_Factory;
import com.veldato.idphoto.mvp.presenter.HomePresenter;
import com.veldato.idphoto.mvp.presenter.HomePresenterFactory;
import com.veldato.idphoto.mvp.ui.fragment.HomeFragment;

/**
 * Builds the HomeFragment's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the fragment.
 */
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * A null here fails in inject() when method references are formed on it.
     */
    private final AppComponent appComponent;
    private final HomeView view;

    private DaggerHomeComponent(AppComponent appComponent, HomeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Created first so the presenter's model supplier can capture this instance.
        HomeModel model = HomeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        HomePresenter presenter = HomePresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // Runs only after the presenter is fully built.
        BaseActivity_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;
        private HomeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The last view passed in wins; the method returns the Builder for chaining.
         */
        @Override
        public Builder view(HomeView view) {
            this.view = view;
            return this;
        }

        @Override
        public HomeComponent build() {
            return new DaggerHomeComponent(appComponent, view);
        }
    }
}
