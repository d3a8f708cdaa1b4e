/*
 * Wires the agreement screen: the Builder stores the AppComponent and the view, and each inject
 * call builds a new model, builds a presenter around that model and the view, and sets the
 * presenter on the activity. All other dependencies come from AppComponent getters, passed as
 * method references.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.AgreementModel;
import com.veldato.idphoto.core.contract.AgreementView;
import com.veldato.idphoto.mvp.model.AgreementModel_Factory;
import com.veldato.idphoto.mvp.presenter.AgreementPresenter;
import com.veldato.idphoto.mvp.presenter.AgreementPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.AgreementActivity;

/**
 * Builds the AgreementActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerAgreementComponent implements AgreementComponent {
    /**
     * The bound references such as appComponent::gson evaluate this field when they are created,
     * so a null value fails inside inject, not in build.
     */
    private final AppComponent appComponent;
    private final AgreementView view;

    private DaggerAgreementComponent(AppComponent appComponent, AgreementView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static AgreementComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AgreementActivity activity) {
        // The model must exist before the presenter line, whose () -> model supplier hands over
        // this same object.
        AgreementModel model = AgreementModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Besides the model and the view, the presenter takes five AppComponent services: error
        // handler, application, image loader and app manager.
        AgreementPresenter presenter = AgreementPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * The Builder only records values. Calling a setter twice keeps the last value, and build
     * accepts nulls.
     */
    private static final class Builder implements AgreementComponent.Builder {
        private AppComponent appComponent;
        private AgreementView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(AgreementView view) {
            this.view = view;
            return this;
        }

        @Override
        public AgreementComponent build() {
            return new DaggerAgreementComponent(appComponent, view);
        }
    }
}
