/*
 * A Builder collects an AppComponent and a MyPhotoPreView, and build() freezes them into this
 * component. inject first obtains the model from the repository manager, Gson and application,
 * then builds the presenter from that model, the view and four AppComponent services. Last, it
 * passes the presenter to MyPhotoPreViewActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyPhotoPreViewModel;
import com.veldato.idphoto.core.contract.MyPhotoPreView;
import com.veldato.idphoto.mvp.model.MyPhotoPreViewModel_Factory;
import com.veldato.idphoto.mvp.presenter.MyPhotoPreViewPresenter;
import com.veldato.idphoto.mvp.presenter.MyPhotoPreViewPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoPreViewActivity;

/**
 * Builds the MyPhotoPreViewActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMyPhotoPreViewComponent implements MyPhotoPreViewComponent {
    private final AppComponent appComponent;
    private final MyPhotoPreView view;

    /**
     * Private, so build() on the nested Builder is the only way to get an instance; it takes both
     * values as given, with no null checks.
     */
    private DaggerMyPhotoPreViewComponent(AppComponent appComponent, MyPhotoPreView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyPhotoPreViewComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyPhotoPreViewActivity activity) {
        // If appComponent was never set on the Builder, this line throws NullPointerException
        // while forming appComponent::repositoryManager, before either factory runs.
        MyPhotoPreViewModel model = MyPhotoPreViewModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        MyPhotoPreViewPresenter presenter = MyPhotoPreViewPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements MyPhotoPreViewComponent.Builder {
        private AppComponent appComponent;
        /**
         * Stays null unless view() is called before build().
         */
        private MyPhotoPreView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MyPhotoPreView view) {
            this.view = view;
            return this;
        }

        @Override
        public MyPhotoPreViewComponent build() {
            return new DaggerMyPhotoPreViewComponent(appComponent, view);
        }
    }
}
