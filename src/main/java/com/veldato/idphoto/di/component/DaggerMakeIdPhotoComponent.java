/*
 * Wires the ID photo creation screen. A Builder collects an AppComponent and a MakeIdPhotoView,
 * and build() fixes them in a component. inject() builds a MakeIdPhotoModel from the repository
 * manager, Gson and application, then creates a MakeIdPhotoPresenter from that model, the view and
 * the AppComponent's error handler, application, image loader and app manager. It stores that
 * presenter on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MakeIdPhotoModel;
import com.veldato.idphoto.core.contract.MakeIdPhotoView;
import com.veldato.idphoto.mvp.model.MakeIdPhotoModel_Factory;
import com.veldato.idphoto.mvp.presenter.MakeIdPhotoPresenter;
import com.veldato.idphoto.mvp.presenter.MakeIdPhotoPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.MakeIdPhotoActivity;

/**
 * Builds the MakeIdPhotoActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMakeIdPhotoComponent implements MakeIdPhotoComponent {
    /**
     * Must be set before inject(), since a method reference on a null receiver throws
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final MakeIdPhotoView view;

    private DaggerMakeIdPhotoComponent(AppComponent appComponent, MakeIdPhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MakeIdPhotoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MakeIdPhotoActivity activity) {
        MakeIdPhotoModel model = MakeIdPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The model and view lambdas always return the objects known here, so the factory cannot
        // substitute others.
        MakeIdPhotoPresenter presenter = MakeIdPhotoPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters overwrite earlier values and return this for chaining.
     */
    private static final class Builder implements MakeIdPhotoComponent.Builder {
        private AppComponent appComponent;
        private MakeIdPhotoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MakeIdPhotoView view) {
            this.view = view;
            return this;
        }

        @Override
        public MakeIdPhotoComponent build() {
            // No value is validated; a skipped setter leaves null in the component.
            return new DaggerMakeIdPhotoComponent(appComponent, view);
        }
    }
}
