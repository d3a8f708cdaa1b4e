/*
 * Builds the delete-address screen's presenter. The Builder records an AppComponent and a
 * DelAddressView, and build() makes a component that keeps both. inject() creates a
 * DelAddressModel from AppComponent services, builds a DelAddressPresenter around that model and
 * the view, and stores it on the activity. A new model and presenter are made on every call.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.DelAddressModel;
import com.veldato.idphoto.core.contract.DelAddressView;
import com.veldato.idphoto.mvp.model.DelAddressModel_Factory;
import com.veldato.idphoto.mvp.presenter.DelAddressPresenter;
import com.veldato.idphoto.mvp.presenter.DelAddressPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.order.DelAddressActivity;

/**
 * Builds the DelAddressActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerDelAddressComponent implements DelAddressComponent {
    /**
     * Needs to be set before inject(); with null here, forming appComponent::repositoryManager
     * throws NullPointerException.
     */
    private final AppComponent appComponent;
    private final DelAddressView view;

    private DaggerDelAddressComponent(AppComponent appComponent, DelAddressView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DelAddressComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DelAddressActivity activity) {
        DelAddressModel model = DelAddressModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The view lambda returns whatever the Builder received, null included, with no check
        // here.
        DelAddressPresenter presenter = DelAddressPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters store the value, replace any earlier one, and return the same Builder so the calls
     * can be chained.
     */
    private static final class Builder implements DelAddressComponent.Builder {
        private AppComponent appComponent;
        private DelAddressView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(DelAddressView view) {
            this.view = view;
            return this;
        }

        /**
         * Called more than once, this yields separate components that share the same stored
         * values.
         */
        @Override
        public DelAddressComponent build() {
            return new DaggerDelAddressComponent(appComponent, view);
        }
    }
}
