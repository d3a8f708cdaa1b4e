/*
 * Assigns the injected fields of MyAddressModel after it has been built. injectMembers pulls Gson
 * and Application from the stored providers, and the static setters let the factory assign values
 * it has already fetched.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyAddressModel_MembersInjector implements MembersInjector<MyAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAddressModel instance) {
    // Both providers are queried on each call, Gson before Application, so the instances supplied
    // depend on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct field write with no check. The model's own onDestroy later sets this field back to
   * null.
   */
  public static void injectMApplication(MyAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
