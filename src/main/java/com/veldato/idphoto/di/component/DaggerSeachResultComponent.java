/*
 * Takes an AppComponent and a SeachResultView from the Builder and, on inject, assembles the
 * SeachResultActivity's presenter. The model factory runs first with three AppComponent services.
 * The presenter factory then receives that model, the view and four more services, and the result
 * is injected into the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SeachResultModel;
import com.veldato.idphoto.core.contract.SeachResultView;
import com.veldato.idphoto.mvp.model.SeachResultModel_Factory;
import com.veldato.idphoto.mvp.presenter.SeachResultPresenter;
import com.veldato.idphoto.mvp.presenter.SeachResultPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.SeachResultActivity;

/**
 * Builds the SeachResultActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerSeachResultComponent implements SeachResultComponent {
    private final AppComponent appComponent;
    /**
     * Used only inside inject, through the presenter's view supplier.
     */
    private final SeachResultView view;

    private DaggerSeachResultComponent(AppComponent appComponent, SeachResultView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call creates an independent Builder whose fields start null.
     */
    public static SeachResultComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SeachResultActivity activity) {
        SeachResultModel model = SeachResultModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Suppliers are positional: model, view, error handler, application, image loader, app
        // manager. Swapping two of the same type would compile but pass the wrong value.
        SeachResultPresenter presenter = SeachResultPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements SeachResultComponent.Builder {
        private AppComponent appComponent;
        private SeachResultView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns the Builder itself so view() can be chained with appComponent() in either order
         * before build().
         */
        @Override
        public Builder view(SeachResultView view) {
            this.view = view;
            return this;
        }

        @Override
        public SeachResultComponent build() {
            return new DaggerSeachResultComponent(appComponent, view);
        }
    }
}
