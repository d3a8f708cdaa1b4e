/*
 * Wires the login screen. The Builder keeps an AppComponent and a LoginView, and build() hands
 * both to the private constructor. inject() creates a LoginModel, builds a LoginPresenter from
 * that model, the view and the AppComponent's shared services, and stores the presenter on the
 * activity. A new pair is created on every call.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.LoginModel;
import com.veldato.idphoto.core.contract.LoginView;
import com.veldato.idphoto.mvp.model.LoginModel_Factory;
import com.veldato.idphoto.mvp.presenter.LoginPresenter;
import com.veldato.idphoto.mvp.presenter.LoginPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.LoginActivity;

/**
 * Builds the LoginActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Must be present before inject(); forming method references on null throws
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final LoginView view;

    private DaggerLoginComponent(AppComponent appComponent, LoginView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity activity) {
        LoginModel model = LoginModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Services are passed as method references and are resolved only when the factory reads
        // them.
        LoginPresenter presenter = LoginPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters overwrite and return this; build() accepts the values unchecked.
     */
    private static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;
        private LoginView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(LoginView view) {
            this.view = view;
            return this;
        }

        @Override
        public LoginComponent build() {
            // Each call gives a separate component that shares these two references.
            return new DaggerLoginComponent(appComponent, view);
        }
    }
}
