/*
 * Builds and attaches the presenter for RegisterActivity. A caller first gets a Builder from
 * builder(), supplies the AppComponent and, through registerView(), the view, then calls build().
 * Calling inject with the activity creates the model from its factory, builds the presenter around
 * that model and view, and injects it.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.RegisterModel;
import com.veldato.idphoto.core.contract.RegisterView;
import com.veldato.idphoto.mvp.model.RegisterModel_Factory;
import com.veldato.idphoto.mvp.presenter.RegisterPresenter;
import com.veldato.idphoto.mvp.presenter.RegisterPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.RegisterActivity;

/**
 * Builds the RegisterActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
    private final AppComponent appComponent;
    private final RegisterView view;

    private DaggerRegisterComponent(AppComponent appComponent, RegisterView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returns a new Builder on every call, so values set on one builder do not carry over to
     * another.
     */
    public static RegisterComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RegisterActivity activity) {
        RegisterModel model = RegisterModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The model supplier returns the instance obtained just above, so the presenter and this
        // inject call share one model.
        RegisterPresenter presenter = RegisterPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements RegisterComponent.Builder {
        private AppComponent appComponent;
        private RegisterView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The only setter for the view; build() uses whatever it was last given, or null if it was
         * never called.
         */
        @Override
        public Builder registerView(RegisterView view) {
            this.view = view;
            return this;
        }

        @Override
        public RegisterComponent build() {
            return new DaggerRegisterComponent(appComponent, view);
        }
    }
}
