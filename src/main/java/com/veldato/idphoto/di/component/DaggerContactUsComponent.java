/*
 * Connects the contact screen to its presenter. The Builder gathers the AppComponent and a
 * ContactUsView, and build() turns them into this component. On inject(), a ContactUsModel is
 * created from the repository manager, Gson and application, then wrapped into a
 * ContactUsPresenter with the view and the error handler, image loader and app manager. The
 * presenter is then stored on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ContactUsModel;
import com.veldato.idphoto.core.contract.ContactUsView;
import com.veldato.idphoto.mvp.model.ContactUsModel_Factory;
import com.veldato.idphoto.mvp.presenter.ContactUsPresenter;
import com.veldato.idphoto.mvp.presenter.ContactUsPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.mine.ContactUsActivity;

/**
 * Builds the ContactUsActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerContactUsComponent implements ContactUsComponent {
    /**
     * Read on every inject(); if it was never set, forming the method references in inject()
     * throws NullPointerException.
     */
    private final AppComponent appComponent;
    private final ContactUsView view;

    private DaggerContactUsComponent(AppComponent appComponent, ContactUsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ContactUsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ContactUsActivity activity) {
        ContactUsModel model = ContactUsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The model and view go in as lambdas over already known values, so the factory always
        // gets these same two objects.
        ContactUsPresenter presenter = ContactUsPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements ContactUsComponent.Builder {
        private AppComponent appComponent;
        private ContactUsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(ContactUsView view) {
            this.view = view;
            return this;
        }

        /**
         * Each build() returns a separate component, but all of them share the AppComponent and
         * view held by this Builder.
         */
        @Override
        public ContactUsComponent build() {
            return new DaggerContactUsComponent(appComponent, view);
        }
    }
}
