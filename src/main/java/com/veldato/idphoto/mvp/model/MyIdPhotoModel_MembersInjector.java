/*
 * Sets the Gson and Application fields of an existing MyIdPhotoModel. Values come either from the
 * providers held here, through injectMembers, or straight from the caller, through the static
 * setters that MyIdPhotoModel_Factory uses.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyIdPhotoModel_MembersInjector implements MembersInjector<MyIdPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyIdPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyIdPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyIdPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyIdPhotoModel instance) {
    // Runs on an instance that has already been constructed, fetching both values again on each
    // call, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already present without checking for null, so calling it twice keeps only
   * the later Gson.
   */
  public static void injectMGson(MyIdPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyIdPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
