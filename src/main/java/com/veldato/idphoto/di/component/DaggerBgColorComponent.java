/*
 * Wires the background-colour screen: builder() returns a fresh Builder, its setters return the
 * same Builder for chaining, and build passes the stored values to the private constructor. inject
 * then creates the model and presenter in that order and assigns the presenter to the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.BgColorModel;
import com.veldato.idphoto.core.contract.BgColorView;
import com.veldato.idphoto.mvp.model.BgColorModel_Factory;
import com.veldato.idphoto.mvp.presenter.BgColorPresenter;
import com.veldato.idphoto.mvp.presenter.BgColorPresenterFactory;
import com.veldato.idphoto.mvp.ui.activity.comm.BgColorActivity;

/**
 * Builds the BgColorActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerBgColorComponent implements BgColorComponent {
    /**
     * A method reference such as appComponent::application throws a NullPointerException when it
     * is made if this field is null.
     */
    private final AppComponent appComponent;
    private final BgColorView view;

    private DaggerBgColorComponent(AppComponent appComponent, BgColorView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static BgColorComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BgColorActivity activity) {
        BgColorModel model = BgColorModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The view and model are handed over as suppliers that always return the same stored
        // objects, while the other arguments defer to AppComponent getters.
        BgColorPresenter presenter = BgColorPresenterFactory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * No required-field checks are made here; a missing AppComponent or view surfaces only when
     * inject runs.
     */
    private static final class Builder implements BgColorComponent.Builder {
        private AppComponent appComponent;
        private BgColorView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(BgColorView view) {
            this.view = view;
            return this;
        }

        @Override
        public BgColorComponent build() {
            return new DaggerBgColorComponent(appComponent, view);
        }
    }
}
