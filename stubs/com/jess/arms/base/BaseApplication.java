/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AppComponent from the ConfigModules named in the manifest's meta-data.
 */
public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder options = GlobalConfigModule.builder();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Each ConfigModule only gets applyOptions here, whereas MVPArms' AppDelegate
                    // also collects the app, activity and fragment lifecycle callbacks that each
                    // module injects.
                    if ("ConfigModule".equals(metaData.get(key))) {
                        ((ConfigModule) Class.forName(key).newInstance()).applyOptions(this, options);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to apply the ConfigModules", e);
        }
        GlobalConfigModule module = options.build();
        Gson gson = module.provideGson(this);
        IRepositoryManager repositoryManager = new RepositoryManager(module.provideRetrofit(this, gson));
        // Built with no response error listener, unlike MVPArms, which builds it with the listener
        // that the ConfigModules set.
        RxErrorHandler errorHandler = new RxErrorHandler();
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = AppManager.getAppManager();
        registerActivityLifecycleCallbacks(appManager);
        Application application = this;
        appComponent = new AppComponent() {
            public Application application() { return application; }
            public IRepositoryManager repositoryManager() { return repositoryManager; }
            public RxErrorHandler rxErrorHandler() { return errorHandler; }
            public ImageLoader imageLoader() { return imageLoader; }
            public AppManager appManager() { return appManager; }
            public Gson gson() { return gson; }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
