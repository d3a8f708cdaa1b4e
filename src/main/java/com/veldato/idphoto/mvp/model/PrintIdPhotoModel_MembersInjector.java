/*
 * Sets the Gson and Application fields on a PrintIdPhotoModel that has already been constructed.
 * injectMembers pulls one value from each provider. The static setters perform the single
 * assignments and are also called by PrintIdPhotoModel_Factory.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PrintIdPhotoModel_MembersInjector implements MembersInjector<PrintIdPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintIdPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrintIdPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrintIdPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrintIdPhotoModel instance) {
    // Calling this again overwrites both fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrintIdPhotoModel instance, Gson mGson) {
    // Writes the package-private field directly, which only works from within the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrintIdPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
