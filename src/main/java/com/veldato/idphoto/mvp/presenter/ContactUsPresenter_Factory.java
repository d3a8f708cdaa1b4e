/*
 * Supplies ContactUsPresenter instances through Dagger's Factory interface. get() first pulls a
 * model and a view from their providers to call the presenter's constructor. It then pulls four
 * framework services and passes them one by one to ContactUsPresenterMembersInjector. Every get()
 * call creates a new presenter. create() is a static shortcut to the constructor and stores
 * providers only.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.veldato.idphoto.core.contract.ContactUsModel;
import com.veldato.idphoto.core.contract.ContactUsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ContactUsModel> modelProvider;
    private final Provider<ContactUsView> viewProvider;

    /**
     * The six providers are kept as final fields and are not invoked here, so building the factory
     * has no side effects on the services.
     */
    public ContactUsPresenter_Factory(Provider<ContactUsModel> modelProvider, Provider<ContactUsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ContactUsPresenter get() {
        // Constructor injection covers only model and view. The remaining four fields are set
        // below, after the constructor returns, so the constructor can't depend on them.
        ContactUsPresenter instance = new ContactUsPresenter(modelProvider.get(), viewProvider.get());
        // Services are fetched in order: error handler, application, image loader, app manager. An
        // exception from any provider stops the sequence and propagates out of get().
        ContactUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ContactUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ContactUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ContactUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same parameter order as the constructor; returns a new factory on every call rather than a
     * shared one.
     */
    public static ContactUsPresenter_Factory create(Provider<ContactUsModel> modelProvider, Provider<ContactUsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ContactUsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
