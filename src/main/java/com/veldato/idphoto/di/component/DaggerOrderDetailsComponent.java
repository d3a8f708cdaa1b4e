/*
 * Wires OrderDetailsActivity to a presenter in three steps. builder() and its setters gather an
 * AppComponent and an OrderDetailsView, and build() stores them in final fields. inject then gets
 * a model from the model factory, gives it with the view to the presenter factory, and hands the
 * resulting presenter to the activity.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.OrderDetailsModel;
import com.veldato.idphoto.core.contract.OrderDetailsView;
import com.veldato.idphoto.mvp.model.OrderDetailsModel_Factory;
import com.veldato.idphoto.mvp.presenter.OrderDetailsPresenter;
import com.veldato.idphoto.mvp.presenter.OrderDetailsPresenter_Factory;
import com.veldato.idphoto.mvp.ui.activity.order.OrderDetailsActivity;

/**
 * Builds the OrderDetailsActivity's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the activity.
 */
public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
    private final AppComponent appComponent;
    /**
     * Read by the presenter's view supplier; since the field is final, every call of that supplier
     * yields the value build() was given.
     */
    private final OrderDetailsView view;

    private DaggerOrderDetailsComponent(AppComponent appComponent, OrderDetailsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static OrderDetailsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
        OrderDetailsModel model = OrderDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The six suppliers are matched by position to the presenter factory's create parameters:
        // model, view, error handler, application, image loader, app manager. Reordering them
        // would pass the wrong value or fail to compile.
        OrderDetailsPresenter presenter = OrderDetailsPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements OrderDetailsComponent.Builder {
        private AppComponent appComponent;
        private OrderDetailsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(OrderDetailsView view) {
            this.view = view;
            // Returns this same Builder so that calls can be chained before build().
            return this;
        }

        @Override
        public OrderDetailsComponent build() {
            return new DaggerOrderDetailsComponent(appComponent, view);
        }
    }
}
