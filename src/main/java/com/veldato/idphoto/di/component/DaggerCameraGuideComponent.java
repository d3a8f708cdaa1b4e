/*
 * Wires the camera guide screen. A Builder collects an AppComponent and a CameraGuideView, and
 * build() fixes both in a new component. inject() then creates a model, combines it with the view
 * and the AppComponent services into a presenter, and stores that presenter on the activity. Every
 * inject() call makes a fresh model and presenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CameraGuideModel;
import com.veldato.idphoto.core.contract.CameraGuideView;
import com.veldato.idphoto.mvp.model.CameraGuideModel_Factory;
import com.veldato.idphoto.mvp.presenter.CameraGuidePresenter;
import com.veldato.idphoto.mvp.presenter.CameraGuidePresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraGuideActivity;

/**
 * Builds the CameraGuideActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerCameraGuideComponent implements CameraGuideComponent {
    /**
     * Must be set through the Builder before inject() runs, because inject() forms method
     * references on it, and Java throws NullPointerException when the receiver of such a reference
     * is null.
     */
    private final AppComponent appComponent;
    private final CameraGuideView view;

    private DaggerCameraGuideComponent(AppComponent appComponent, CameraGuideView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static CameraGuideComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CameraGuideActivity activity) {
        // Made first because the presenter's model supplier below captures this exact instance.
        CameraGuideModel model = CameraGuideModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        CameraGuidePresenter presenter = CameraGuidePresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements CameraGuideComponent.Builder {
        private AppComponent appComponent;
        private CameraGuideView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder activity(CameraGuideView view) {
            this.view = view;
            return this;
        }

        /**
         * No field is checked here, so an unset value reaches the component as null.
         */
        @Override
        public CameraGuideComponent build() {
            return new DaggerCameraGuideComponent(appComponent, view);
        }
    }
}
