/*
 * Assembles the crop screen's presenter. A Builder takes the AppComponent and a CropView through
 * cropView(), and build() passes both to the private constructor. Each inject() creates a new
 * CropModel, feeds it with the view and AppComponent services to the presenter factory, and
 * assigns the presenter to the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.CropModel;
import com.veldato.idphoto.core.contract.CropView;
import com.veldato.idphoto.mvp.model.CropModel_Factory;
import com.veldato.idphoto.mvp.presenter.CropPresenter;
import com.veldato.idphoto.mvp.presenter.CropPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.comm.CropActivity;

/**
 * Builds the CropActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerCropComponent implements CropComponent {
    /**
     * Has to be non-null by the time inject() runs, since method references on a null receiver
     * throw NullPointerException.
     */
    private final AppComponent appComponent;
    private final CropView view;

    private DaggerCropComponent(AppComponent appComponent, CropView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static CropComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CropActivity activity) {
        // Must come before the presenter, whose model supplier reads this local variable.
        CropModel model = CropModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        CropPresenter presenter = CropPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // Runs last, so the activity only ever receives a fully built presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * The last value passed to each setter wins; build() checks neither.
     */
    private static final class Builder implements CropComponent.Builder {
        private AppComponent appComponent;
        private CropView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder cropView(CropView view) {
            this.view = view;
            return this;
        }

        @Override
        public CropComponent build() {
            return new DaggerCropComponent(appComponent, view);
        }
    }
}
