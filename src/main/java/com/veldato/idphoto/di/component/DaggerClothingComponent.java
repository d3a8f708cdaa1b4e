/*
 * Wires the clothing screen. The Builder's two setters store an AppComponent and a ClothingView,
 * and build() copies them into an immutable component. inject() makes a ClothingModel, passes it
 * with the view and AppComponent accessors to the presenter factory, and sets the result as the
 * activity's presenter. Repeated inject() calls give each activity its own presenter and model.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ClothingModel;
import com.veldato.idphoto.core.contract.ClothingView;
import com.veldato.idphoto.mvp.model.ClothingModel_Factory;
import com.veldato.idphoto.mvp.presenter.ClothingPresenter;
import com.veldato.idphoto.mvp.presenter.ClothingPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.comm.ClothingActivity;

/**
 * Builds the ClothingActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerClothingComponent implements ClothingComponent {
    private final AppComponent appComponent;
    /**
     * Handed to the presenter as given; nothing in this class checks it for null.
     */
    private final ClothingView view;

    private DaggerClothingComponent(AppComponent appComponent, ClothingView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ClothingComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ClothingActivity activity) {
        // The accessors are passed as method references, so each AppComponent getter runs only
        // when the factory asks for its value.
        ClothingModel model = ClothingModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        ClothingPresenter presenter = ClothingPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters overwrite earlier values and return this so calls can be chained before build().
     */
    private static final class Builder implements ClothingComponent.Builder {
        private AppComponent appComponent;
        private ClothingView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder activity(ClothingView view) {
            this.view = view;
            return this;
        }

        @Override
        public ClothingComponent build() {
            return new DaggerClothingComponent(appComponent, view);
        }
    }
}
