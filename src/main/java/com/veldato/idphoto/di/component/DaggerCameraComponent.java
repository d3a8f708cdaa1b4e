/*
 * Wires the camera screen. The component holds the AppComponent and CameraView from its Builder,
 * and on every inject it creates a CameraModel and then a CameraPresenter that wraps that model,
 * and sets the presenter on the activity. Shared services such as Gson, the repository manager and
 * the error handler are pulled from the AppComponent.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CameraModel;
import com.veldato.idphoto.core.contract.CameraView;
import com.veldato.idphoto.mvp.model.CameraModel_Factory;
import com.veldato.idphoto.mvp.presenter.CameraPresenter;
import com.veldato.idphoto.mvp.presenter.CameraPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraActivity;

/**
 * Builds the CameraActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerCameraComponent implements CameraComponent {
    private final AppComponent appComponent;
    /**
     * Fixed at build time; every presenter this component creates receives this same view.
     */
    private final CameraView view;

    private DaggerCameraComponent(AppComponent appComponent, CameraView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static CameraComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CameraActivity activity) {
        // A new model is made per inject call. If appComponent is null, the method references here
        // throw before any factory runs.
        CameraModel model = CameraModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        CameraPresenter presenter = CameraPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * The setters overwrite earlier values and return this Builder, and build wraps whatever is
     * stored without validation.
     */
    private static final class Builder implements CameraComponent.Builder {
        private AppComponent appComponent;
        private CameraView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(CameraView view) {
            this.view = view;
            return this;
        }

        @Override
        public CameraComponent build() {
            return new DaggerCameraComponent(appComponent, view);
        }
    }
}
