/*
 * Control goes from builder() through the two Builder setters to build(), which fixes the
 * AppComponent and view into a component. inject then gets a model, feeds it with the view into
 * the presenter factory, and sets the presenter on MyPhotoActivity. The component stores nothing
 * between inject calls, so a second call asks both factories again.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyIdPhotoModel;
import com.veldato.idphoto.core.contract.MyIdPhotoView;
import com.veldato.idphoto.mvp.model.MyIdPhotoModel_Factory;
import com.veldato.idphoto.mvp.presenter.MyIdPhotoPresenter;
import com.veldato.idphoto.mvp.presenter.MyIdPhotoPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoActivity;

/**
 * Builds the MyPhotoActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMyPhotoComponent implements MyPhotoComponent {
    private final AppComponent appComponent;
    /**
     * Nothing checks this for null, so a missing view goes through the lambda in inject to the
     * presenter factory as null.
     */
    private final MyIdPhotoView view;

    private DaggerMyPhotoComponent(AppComponent appComponent, MyIdPhotoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyPhotoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyPhotoActivity activity) {
        MyIdPhotoModel model = MyIdPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        MyIdPhotoPresenter presenter = MyIdPhotoPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements MyPhotoComponent.Builder {
        private AppComponent appComponent;
        /**
         * Holds the last value given to view(). build() copies it, so calling view() again
         * afterwards changes only components built later.
         */
        private MyIdPhotoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MyIdPhotoView view) {
            this.view = view;
            return this;
        }

        @Override
        public MyPhotoComponent build() {
            return new DaggerMyPhotoComponent(appComponent, view);
        }
    }
}
