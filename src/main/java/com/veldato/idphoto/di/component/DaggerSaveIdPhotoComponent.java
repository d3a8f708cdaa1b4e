/*
 * Connects SaveIdPhotoActivity to its presenter. The Builder holds an AppComponent and a
 * SaveIdPhotoView until build() moves them into a component. inject uses the repository manager,
 * Gson and application to get a model, then feeds that model, the view and four further services
 * to the presenter factory. The presenter ends up on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SaveIdPhotoModel;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.veldato.idphoto.mvp.model.SaveIdPhotoModel_Factory;
import com.veldato.idphoto.mvp.presenter.SaveIdPhotoPresenter;
import com.veldato.idphoto.mvp.presenter.SaveIdPhotoPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.order.SaveIdPhotoActivity;

/**
 * Builds the SaveIdPhotoActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerSaveIdPhotoComponent implements SaveIdPhotoComponent {
    private final AppComponent appComponent;
    /**
     * May be null if view() was skipped; this class does not check it.
     */
    private final SaveIdPhotoView view;

    private DaggerSaveIdPhotoComponent(AppComponent appComponent, SaveIdPhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SaveIdPhotoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SaveIdPhotoActivity activity) {
        // The method references are bound to appComponent at this point, so a null appComponent
        // throws NullPointerException immediately rather than later inside the factory.
        SaveIdPhotoModel model = SaveIdPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Gives the presenter the same model instance obtained on the previous line.
        SaveIdPhotoPresenter presenter = SaveIdPhotoPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements SaveIdPhotoComponent.Builder {
        private AppComponent appComponent;
        private SaveIdPhotoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(SaveIdPhotoView view) {
            this.view = view;
            return this;
        }

        @Override
        public SaveIdPhotoComponent build() {
            // Each call returns a separate component holding the current builder values.
            return new DaggerSaveIdPhotoComponent(appComponent, view);
        }
    }
}
