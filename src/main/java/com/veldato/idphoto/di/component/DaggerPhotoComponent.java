/*
 * Gathers an AppComponent and a PhotoView through the Builder, then lets inject assemble the
 * PhotoActivity's presenter. The model comes first, from the repository manager, Gson and
 * application. The presenter is then made from that model, the view and four AppComponent
 * services, and set on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.PhotoModel;
import com.veldato.idphoto.core.contract.PhotoView;
import com.veldato.idphoto.mvp.model.PhotoModel_Factory;
import com.veldato.idphoto.mvp.presenter.PhotoPresenter;
import com.veldato.idphoto.mvp.presenter.PhotoPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.PhotoActivity;

/**
 * Builds the PhotoActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerPhotoComponent implements PhotoComponent {
    private final AppComponent appComponent;
    private final PhotoView view;

    /**
     * Only the nested Builder calls this, and it stores both arguments unchecked.
     */
    private DaggerPhotoComponent(AppComponent appComponent, PhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static PhotoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PhotoActivity activity) {
        // Throws NullPointerException here if the Builder's appComponent() was skipped, because
        // the bound method references need a non-null receiver when they are formed.
        PhotoModel model = PhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        PhotoPresenter presenter = PhotoPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements PhotoComponent.Builder {
        private AppComponent appComponent;
        private PhotoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(PhotoView view) {
            this.view = view;
            return this;
        }

        @Override
        public PhotoComponent build() {
            // Each build() call creates a new component, but the two fields are copied as
            // references, so several components can share one AppComponent and view.
            return new DaggerPhotoComponent(appComponent, view);
        }
    }
}
