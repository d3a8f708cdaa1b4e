/*
 * PrintIdPhotoActivity gets its presenter in the sequence builder(), appComponent(), view(),
 * build(), inject. inject requests a model from the model factory using three AppComponent
 * services. It then passes that model, the stored view and four more services to the presenter
 * factory, and injects the resulting presenter into the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.PrintIdPhotoModel;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.veldato.idphoto.mvp.model.PrintIdPhotoModel_Factory;
import com.veldato.idphoto.mvp.presenter.PrintIdPhotoPresenter;
import com.veldato.idphoto.mvp.presenter.PrintIdPhotoPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;

/**
 * Builds the PrintIdPhotoActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerPrintIdPhotoComponent implements PrintIdPhotoComponent {
    private final AppComponent appComponent;
    /**
     * Passed to the presenter factory inside a lambda, so its value is not looked at here; a null
     * view goes through unchanged.
     */
    private final PrintIdPhotoView view;

    private DaggerPrintIdPhotoComponent(AppComponent appComponent, PrintIdPhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static PrintIdPhotoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PrintIdPhotoActivity activity) {
        PrintIdPhotoModel model = PrintIdPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // Argument order matters: the presenter factory's parameters are positional, taking model,
        // view, error handler, application, image loader and app manager in that order.
        PrintIdPhotoPresenter presenter = PrintIdPhotoPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements PrintIdPhotoComponent.Builder {
        private AppComponent appComponent;
        private PrintIdPhotoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(PrintIdPhotoView view) {
            this.view = view;
            return this;
        }

        @Override
        public PrintIdPhotoComponent build() {
            // Copies whatever the setters last stored, nulls included, into a new component.
            return new DaggerPrintIdPhotoComponent(appComponent, view);
        }
    }
}
