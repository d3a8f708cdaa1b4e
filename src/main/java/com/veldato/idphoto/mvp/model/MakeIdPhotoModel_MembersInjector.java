/*
 * Writes a MakeIdPhotoModel's package-private Gson and Application fields. It does this through
 * injectMembers with the stored providers, or through static setters that MakeIdPhotoModel_Factory
 * calls after construction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MakeIdPhotoModel_MembersInjector implements MembersInjector<MakeIdPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeIdPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the providers, which are not read until injectMembers runs.
   */
  public static MembersInjector<MakeIdPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeIdPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakeIdPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Unchecked assignment, so a null Gson leaves the field null.
   */
  public static void injectMGson(MakeIdPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakeIdPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
