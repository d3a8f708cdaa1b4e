/*
 * Injects Gson and Application into a DelAddressModel that already exists. The two providers are
 * stored at construction, and injectMembers reads one value from each and forwards it to the
 * static setters, which DelAddressModel_Factory also uses.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DelAddressModel_MembersInjector implements MembersInjector<DelAddressModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DelAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DelAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DelAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DelAddressModel instance) {
    // Providers are queried on every call, in the order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly and accepts null.
   */
  public static void injectMGson(DelAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DelAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
