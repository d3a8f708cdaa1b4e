/*
 * SplashActivity gets its presenter here. A caller chains builder(), appComponent(), view() and
 * build(), then calls inject. inject first obtains a model from three AppComponent services. Next
 * it builds the presenter from that model, the view and four more services, and sets it on the
 * activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.SplashModel;
import com.veldato.idphoto.core.contract.SplashView;
import com.veldato.idphoto.mvp.model.SplashModel_Factory;
import com.veldato.idphoto.mvp.presenter.SplashPresenter;
import com.veldato.idphoto.mvp.presenter.SplashPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.SplashActivity;

/**
 * Builds the SplashActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerSplashComponent implements SplashComponent {
    private final AppComponent appComponent;
    /**
     * Passed on unchecked; a null here reaches the presenter factory as null.
     */
    private final SplashView view;

    private DaggerSplashComponent(AppComponent appComponent, SplashView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SplashComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SplashActivity activity) {
        // If the Builder never received an AppComponent, NullPointerException is thrown here when
        // appComponent::repositoryManager is formed.
        SplashModel model = SplashModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        SplashPresenter presenter = SplashPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // Repeating inject repeats all three steps and hands over the newly obtained presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements SplashComponent.Builder {
        private AppComponent appComponent;
        private SplashView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(SplashView view) {
            this.view = view;
            return this;
        }

        @Override
        public SplashComponent build() {
            // Both values go in unchecked, so problems with a missing AppComponent surface only in
            // inject.
            return new DaggerSplashComponent(appComponent, view);
        }
    }
}
