/*
 * Wires the beauty screen. The Builder captures an AppComponent and a BeautyView, and the
 * component keeps both as final fields. Each inject call constructs a model from the repository
 * manager, Gson and application, then a presenter from that model, the view and four further
 * AppComponent services, and finally stores the presenter on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.BeautyModel;
import com.veldato.idphoto.core.contract.BeautyView;
import com.veldato.idphoto.mvp.model.BeautyModel_Factory;
import com.veldato.idphoto.mvp.presenter.BeautyPresenter;
import com.veldato.idphoto.mvp.presenter.BeautyPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.BeautyActivity;

/**
 * Builds the BeautyActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerBeautyComponent implements BeautyComponent {
    private final AppComponent appComponent;
    /**
     * This view is captured by the presenter's supplier on every inject, so one component serves a
     * single view.
     */
    private final BeautyView view;

    private DaggerBeautyComponent(AppComponent appComponent, BeautyView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static BeautyComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BeautyActivity activity) {
        // This runs on every inject call, so injecting twice creates two independent models and
        // presenters.
        BeautyModel model = BeautyModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        BeautyPresenter presenter = BeautyPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * The constructor is private, so this Builder, reached through builder(), is the only way to
     * obtain a component.
     */
    private static final class Builder implements BeautyComponent.Builder {
        private AppComponent appComponent;
        private BeautyView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(BeautyView view) {
            this.view = view;
            return this;
        }

        @Override
        public BeautyComponent build() {
            return new DaggerBeautyComponent(appComponent, view);
        }
    }
}
