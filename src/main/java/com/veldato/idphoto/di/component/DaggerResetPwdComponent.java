/*
 * ResetPwdActivity is wired up here in a fixed order: builder(), then appComponent() and
 * resetPwdView(), then build(), then inject. Within inject the model is made before the presenter,
 * because the presenter's model supplier returns that local instance. The finished presenter is
 * then set on the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ResetPwdModel;
import com.veldato.idphoto.core.contract.ResetPwdView;
import com.veldato.idphoto.mvp.model.ResetPwdModel_Factory;
import com.veldato.idphoto.mvp.presenter.ResetPwdPresenter;
import com.veldato.idphoto.mvp.presenter.ResetPwdPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.ResetPwdActivity;

/**
 * Builds the ResetPwdActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerResetPwdComponent implements ResetPwdComponent {
    private final AppComponent appComponent;
    /**
     * Captured through the component, not copied into the lambda, but as the field is final the
     * presenter factory always reads the value set at build().
     */
    private final ResetPwdView view;

    private DaggerResetPwdComponent(AppComponent appComponent, ResetPwdView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ResetPwdComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ResetPwdActivity activity) {
        // NullPointerException arises here, before any factory call, when the Builder was built
        // without an AppComponent.
        ResetPwdModel model = ResetPwdModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        ResetPwdPresenter presenter = ResetPwdPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements ResetPwdComponent.Builder {
        private AppComponent appComponent;
        private ResetPwdView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder resetPwdView(ResetPwdView view) {
            // A later call replaces the earlier view; only the value held at build() time reaches
            // the component.
            this.view = view;
            return this;
        }

        @Override
        public ResetPwdComponent build() {
            return new DaggerResetPwdComponent(appComponent, view);
        }
    }
}
