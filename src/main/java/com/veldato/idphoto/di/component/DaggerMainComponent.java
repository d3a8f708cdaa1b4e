/*
 * Wires the main activity. The Builder collects an AppComponent and a MainView, and build() stores
 * both in an immutable component. inject() creates a MainModel from AppComponent services, builds
 * a MainPresenter around it and the view, and sets that presenter on the activity. A new model and
 * presenter are made on every call.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MainModel;
import com.veldato.idphoto.core.contract.MainView;
import com.veldato.idphoto.mvp.model.MainModel_Factory;
import com.veldato.idphoto.mvp.presenter.MainPresenter;
import com.veldato.idphoto.mvp.presenter.MainPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;

/**
 * Builds the MainActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Needed by inject(); a null here makes the appComponent:: references throw
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final MainView view;

    private DaggerMainComponent(AppComponent appComponent, MainView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MainComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        // Must precede the presenter line, whose lambda captures this local.
        MainModel model = MainModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        MainPresenter presenter = MainPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Values set here pass to build() unchecked, and later setter calls overwrite earlier ones.
     */
    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;
        private MainView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MainView view) {
            this.view = view;
            return this;
        }

        @Override
        public MainComponent build() {
            // Repeated calls create separate components that share the same inputs.
            return new DaggerMainComponent(appComponent, view);
        }
    }
}
