/*
 * Sets the Gson and Application fields of a CropModel from two providers held since construction.
 * injectMembers reads one value from each and delegates to the static setters.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CropModel_MembersInjector implements MembersInjector<CropModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CropModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CropModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CropModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CropModel instance) {
    // Gson is injected before Application, and each call draws fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CropModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Static, so callers without an injector instance, such as CropModel_Factory, can set the field
   * directly.
   */
  public static void injectMApplication(
      CropModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
