/*
 * Use runs builder(), then appComponent() and view() on the Builder, then build(), then inject
 * with the activity. The component keeps only those two values. Each inject call asks the model
 * factory for a model, passes that model and the view to the presenter factory, and sets the
 * resulting presenter on MyOrderActivity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.MyOrderModel;
import com.veldato.idphoto.core.contract.MyOrderView;
import com.veldato.idphoto.mvp.model.MyOrderModel_Factory;
import com.veldato.idphoto.mvp.presenter.MyOrderPresenter;
import com.veldato.idphoto.mvp.presenter.MyOrderPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;

/**
 * Builds the MyOrderActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerMyOrderComponent implements MyOrderComponent {
    /**
     * Must not be null when inject runs, because a bound method reference such as
     * appComponent::gson throws NullPointerException as soon as it is formed if its receiver is
     * null.
     */
    private final AppComponent appComponent;
    private final MyOrderView view;

    private DaggerMyOrderComponent(AppComponent appComponent, MyOrderView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyOrderComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyOrderActivity activity) {
        MyOrderModel model = MyOrderModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The model supplier returns the local model from the line above, so the presenter gets
        // that same instance; this is why the model has to be obtained first.
        MyOrderPresenter presenter = MyOrderPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements MyOrderComponent.Builder {
        private AppComponent appComponent;
        private MyOrderView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(MyOrderView view) {
            this.view = view;
            return this;
        }

        @Override
        public MyOrderComponent build() {
            return new DaggerMyOrderComponent(appComponent, view);
        }
    }
}
