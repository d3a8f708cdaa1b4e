/*
 * Joins TypeActivity to its presenter. builder() and the two setters gather an AppComponent and a
 * TypeView, and build() fixes them into final fields. Each inject call then asks the model factory
 * for a model, passes it with the view to the presenter factory, and injects the presenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.TypeModel;
import com.veldato.idphoto.core.contract.TypeView;
import com.veldato.idphoto.mvp.model.TypeModel_Factory;
import com.veldato.idphoto.mvp.presenter.TypePresenter;
import com.veldato.idphoto.mvp.presenter.TypePresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.comm.TypeActivity;

/**
 * Builds the TypeActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerTypeComponent implements TypeComponent {
    private final AppComponent appComponent;
    /**
     * The presenter's view supplier reads this final field, so it always yields the value from
     * build().
     */
    private final TypeView view;

    private DaggerTypeComponent(AppComponent appComponent, TypeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static TypeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TypeActivity activity) {
        TypeModel model = TypeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Suppliers match the presenter factory's parameters by position, from model and view
        // through to app manager.
        TypePresenter presenter = TypePresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements TypeComponent.Builder {
        private AppComponent appComponent;
        private TypeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(TypeView view) {
            // A second view() call overwrites the first before build().
            this.view = view;
            return this;
        }

        @Override
        public TypeComponent build() {
            return new DaggerTypeComponent(appComponent, view);
        }
    }
}
