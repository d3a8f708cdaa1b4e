/*
 * Fills the two dependency fields of a ClothingModel that already exists. The providers are kept
 * from construction, and injectMembers pulls one value from each and writes it through the static
 * setters.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClothingModel_MembersInjector implements MembersInjector<ClothingModel> {
  /**
   * Asked once per injectMembers call; whether repeated calls share one Gson depends on the
   * provider.
   */
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ClothingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClothingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClothingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClothingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It reaches the package-private
   * field because both classes share a package.
   */
  public static void injectMGson(ClothingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ClothingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
