/*
 * Control flows from builder() through appComponent() and fragment() to build(), then to inject
 * with an OrderListFragment. inject obtains a model from its factory, builds a presenter from that
 * model, the stored view and AppComponent services, and hands the presenter to the fragment
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.veldato.idphoto.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veldato.idphoto.core.contract.OrderListModel;
import com.veldato.idphoto.core.contract.OrderListView;
import com.veldato.idphoto.mvp.model.OrderListModel_Factory;
import com.veldato.idphoto.mvp.presenter.OrderListPresenter;
import com.veldato.idphoto.mvp.presenter.OrderListPresenter_Factory;
import com.veldato.idphoto.mvp.ui.fragment.OrderListFragment;

/**
 * Builds the OrderListFragment's model and presenter from their factories, with the rest from the
 * AppComponent, and hands the presenter to the fragment.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
    private final AppComponent appComponent;
    private final OrderListView view;

    private DaggerOrderListComponent(AppComponent appComponent, OrderListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static OrderListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OrderListFragment fragment) {
        OrderListModel model = OrderListModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        OrderListPresenter presenter = OrderListPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // The view inside this presenter is whatever was passed to fragment() on the Builder, not
        // the fragment argument of inject; the two are unrelated here unless the caller passes the
        // same object.
        BaseActivity_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements OrderListComponent.Builder {
        private AppComponent appComponent;
        private OrderListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Stores the view that build() copies into the component; if it is not called before
         * build(), the presenter receives a null view.
         */
        @Override
        public Builder fragment(OrderListView view) {
            this.view = view;
            return this;
        }

        @Override
        public OrderListComponent build() {
            return new DaggerOrderListComponent(appComponent, view);
        }
    }
}
