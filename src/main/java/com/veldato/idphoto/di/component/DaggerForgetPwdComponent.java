/*
 * Assembles the forgotten-password screen's presenter. The Builder holds an AppComponent and a
 * ForgetPwdView until build() copies them into a component. Each inject() makes a ForgetPwdModel
 * from AppComponent services and hands it, with the view, to ForgetPwdPresenterFactory, then
 * assigns the presenter to the activity. Two inject() calls produce two unrelated presenters.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.ForgetPwdModel;
import com.veldato.idphoto.core.contract.ForgetPwdView;
import com.veldato.idphoto.mvp.model.ForgetPwdModel_Factory;
import com.veldato.idphoto.mvp.presenter.ForgetPwdPresenter;
import com.veldato.idphoto.mvp.presenter.ForgetPwdPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.ForgetPwdActivity;

/**
 * Builds the ForgetPwdActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    /**
     * Must be set through the Builder, since a null value makes the method references in inject()
     * throw NullPointerException.
     */
    private final AppComponent appComponent;
    private final ForgetPwdView view;

    private DaggerForgetPwdComponent(AppComponent appComponent, ForgetPwdView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ForgetPwdComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
        ForgetPwdModel model = ForgetPwdModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The model lambda returns the single instance built on the line above, so model and
        // presenter stay paired.
        ForgetPwdPresenter presenter = ForgetPwdPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters replace any earlier value and return this so they can be chained before build().
     */
    private static final class Builder implements ForgetPwdComponent.Builder {
        private AppComponent appComponent;
        private ForgetPwdView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(ForgetPwdView view) {
            this.view = view;
            return this;
        }

        /**
         * Builds a new component on every call, each holding the values the Builder has at that
         * moment.
         */
        @Override
        public ForgetPwdComponent build() {
            return new DaggerForgetPwdComponent(appComponent, view);
        }
    }
}
