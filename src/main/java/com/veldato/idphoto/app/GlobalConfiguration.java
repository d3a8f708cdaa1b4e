package com.veldato.idphoto.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.veldato.idphoto.mvp.model.api.Api;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The app's MVPArms options, named in the manifest.
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * Setting: a server address (e.g. http://127.0.0.1:8090) that every request goes to instead of
     * the hosts in ApiService, keeping path and query; read at each request. Unset, requests go to
     * their own hosts.
     */
    public static final String SERVER_PROPERTY = "idphoto.server";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .okhttpConfiguration((appContext, okhttp) -> okhttp.addInterceptor(chain -> {
                    Request request = chain.request();
                    String server = System.getProperty(SERVER_PROPERTY);
                    if (server == null || server.isEmpty()) return chain.proceed(request);
                    HttpUrl target = HttpUrl.get(server);
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url)
                            .header("X-Original-Host", request.url().host()).build());
                }));
    }
}
