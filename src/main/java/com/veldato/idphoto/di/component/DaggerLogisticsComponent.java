/*
 * Sets up the logistics screen. Through the Builder, the caller supplies an AppComponent and a
 * LogisticsView, which build() fixes in a component. inject() then makes a LogisticsModel, passes
 * it with the view and the AppComponent services to LogisticsPresenterFactory, and gives the
 * resulting presenter to the activity. Each inject() builds its own model and presenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.LogisticsModel;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.veldato.idphoto.mvp.model.LogisticsModel_Factory;
import com.veldato.idphoto.mvp.presenter.LogisticsPresenter;
import com.veldato.idphoto.mvp.presenter.LogisticsPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.order.LogisticsActivity;

/**
 * Builds the LogisticsActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerLogisticsComponent implements LogisticsComponent {
    /**
     * inject() forms method references on this field, so a null value throws NullPointerException
     * there.
     */
    private final AppComponent appComponent;
    private final LogisticsView view;

    private DaggerLogisticsComponent(AppComponent appComponent, LogisticsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LogisticsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LogisticsActivity activity) {
        // Made before the presenter, whose model supplier captures this exact object.
        LogisticsModel model = LogisticsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        LogisticsPresenter presenter = LogisticsPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // The presenter is assigned only after it is fully built.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements LogisticsComponent.Builder {
        private AppComponent appComponent;
        private LogisticsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A repeated call replaces the stored view; the method returns the same Builder.
         */
        @Override
        public Builder view(LogisticsView view) {
            this.view = view;
            return this;
        }

        @Override
        public LogisticsComponent build() {
            return new DaggerLogisticsComponent(appComponent, view);
        }
    }
}
