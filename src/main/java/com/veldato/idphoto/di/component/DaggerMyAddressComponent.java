/*
 * Wires the address list screen. The Builder records an AppComponent and a MyAddressView, and
 * build() copies them into this component. On inject(), a MyAddressModel is created from the
 * repository manager, Gson and application, combined with the view and the remaining AppComponent
 * services into a MyAddressPresenter, and stored on the activity. A fresh pair is made per call.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyAddressModel;
import com.veldato.idphoto.core.contract.MyAddressView;
import com.veldato.idphoto.mvp.model.MyAddressModel_Factory;
import com.veldato.idphoto.mvp.presenter.MyAddressPresenter;
import com.veldato.idphoto.mvp.presenter.MyAddressPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;

/**
 * Builds the MyAddressActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMyAddressComponent implements MyAddressComponent {
    /**
     * Must be non-null by inject(), where method references formed on it throw
     * NullPointerException otherwise.
     */
    private final AppComponent appComponent;
    private final MyAddressView view;

    private DaggerMyAddressComponent(AppComponent appComponent, MyAddressView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyAddressComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyAddressActivity activity) {
        MyAddressModel model = MyAddressModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Services go in as method references, so each getter runs only when the factory reads it.
        MyAddressPresenter presenter = MyAddressPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters overwrite and return this; the values reach build() without checks.
     */
    private static final class Builder implements MyAddressComponent.Builder {
        private AppComponent appComponent;
        private MyAddressView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MyAddressView view) {
            this.view = view;
            return this;
        }

        @Override
        public MyAddressComponent build() {
            // Each call returns a separate component sharing the stored references.
            return new DaggerMyAddressComponent(appComponent, view);
        }
    }
}
