/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What a ConfigModule sets: base URL, OkHttp and Gson options; builds the Retrofit the app's
 * services come from.
 */
public final class GlobalConfigModule {
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    private final Builder options;

    private GlobalConfigModule(Builder options) {
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson provideGson(Context context) {
        GsonBuilder builder = new GsonBuilder();
        if (options.gsonConfiguration != null) options.gsonConfiguration.configGson(context, builder);
        return builder.create();
    }

    public Retrofit provideRetrofit(Context context, Gson gson) {
        // No interceptor is added here, whereas MVPArms' ClientModule puts its own request
        // interceptor on the client before the OkhttpConfiguration runs.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (options.okhttpConfiguration != null) options.okhttpConfiguration.configOkhttp(context, client);
        return new Retrofit.Builder()
                .baseUrl(options.baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static final class Builder {
        private String baseUrl;
        private OkhttpConfiguration okhttpConfiguration;
        private GsonConfiguration gsonConfiguration;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
