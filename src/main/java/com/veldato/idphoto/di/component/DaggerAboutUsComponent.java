/*
 * Wires the about-us screen. builder() gathers the AppComponent and the view, and build() stores
 * them in an immutable component. Each inject call then creates a new model and a new presenter
 * from those two values. The AppComponent supplies the repository manager, Gson, application,
 * error handler, image loader and app manager.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.AboutUsModel;
import com.veldato.idphoto.core.contract.AboutUsView;
import com.veldato.idphoto.mvp.model.AboutUsModel_Factory;
import com.veldato.idphoto.mvp.presenter.AboutUsPresenter;
import com.veldato.idphoto.mvp.presenter.AboutUsPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.mine.AboutUsActivity;

/**
 * Builds the AboutUsActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
    /**
     * This field is read only inside inject. If the Builder never received it, the first bound
     * method reference there throws a NullPointerException.
     */
    private final AppComponent appComponent;
    private final AboutUsView view;

    private DaggerAboutUsComponent(AppComponent appComponent, AboutUsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static AboutUsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AboutUsActivity activity) {
        // The model is built first because the presenter's supplier lambda captures this exact
        // instance. Every inject call yields a fresh model, never a shared one.
        AboutUsModel model = AboutUsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        AboutUsPresenter presenter = AboutUsPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * build performs no checks, so a view that was never set reaches the presenter as null.
     */
    private static final class Builder implements AboutUsComponent.Builder {
        private AppComponent appComponent;
        private AboutUsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(AboutUsView view) {
            this.view = view;
            return this;
        }

        @Override
        public AboutUsComponent build() {
            return new DaggerAboutUsComponent(appComponent, view);
        }
    }
}
