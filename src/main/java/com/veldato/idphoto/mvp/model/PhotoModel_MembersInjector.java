/*
 * Assigns the Gson and Application fields of an existing PhotoModel. injectMembers reads both
 * providers and writes the fields. The static setters are reused by PhotoModel_Factory after it
 * constructs a model.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoModel_MembersInjector implements MembersInjector<PhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoModel instance) {
    // Each call reads the providers again, so a later call can replace values set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhotoModel instance, Gson mGson) {
    // A direct field write that depends on PhotoModel's fields being package-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
