/*
 * Wires the edit-address screen. An AppComponent and an EditAddressView are stored by the Builder
 * and fixed in the component by build(). inject() creates an EditAddressModel, passes it with the
 * view and the AppComponent's error handler, application, image loader and app manager to the
 * presenter factory, and stores the resulting presenter on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.EditAddressModel;
import com.veldato.idphoto.core.contract.EditAddressView;
import com.veldato.idphoto.mvp.model.EditAddressModel_Factory;
import com.veldato.idphoto.mvp.presenter.EditAddressPresenter;
import com.veldato.idphoto.mvp.presenter.EditAddressPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.order.EditAddressActivity;

/**
 * Builds the EditAddressActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerEditAddressComponent implements EditAddressComponent {
    /**
     * Required before inject(): a null receiver makes each appComponent:: reference throw
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final EditAddressView view;

    private DaggerEditAddressComponent(AppComponent appComponent, EditAddressView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static EditAddressComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditAddressActivity activity) {
        // Only the repository manager, Gson and the application feed the model; the other services
        // go to the presenter.
        EditAddressModel model = EditAddressModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        EditAddressPresenter presenter = EditAddressPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // Assigned only after both objects exist, so the activity sees the finished presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements EditAddressComponent.Builder {
        private AppComponent appComponent;
        private EditAddressView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(EditAddressView view) {
            this.view = view;
            return this;
        }

        /**
         * Does no validation, so any setter that was skipped leaves a null in the component.
         */
        @Override
        public EditAddressComponent build() {
            return new DaggerEditAddressComponent(appComponent, view);
        }
    }
}
