/*
 * Fills the mGson and mApplication fields of a constructed MyPhotoPreViewModel. injectMembers
 * draws both values from the providers held here, while the static setters accept values directly
 * and serve MyPhotoPreViewModel_Factory after it calls the constructor.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyPhotoPreViewModel_MembersInjector implements MembersInjector<MyPhotoPreViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPhotoPreViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPhotoPreViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPhotoPreViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPhotoPreViewModel instance) {
    // Both providers are asked for a value on every call, Gson before Application, so calling this
    // again may replace the earlier instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyPhotoPreViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly with no check; onDestroy on the model later resets it to null.
   */
  public static void injectMApplication(MyPhotoPreViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
