/*
 * Fills the two field-injected members of an already-constructed SeachResultModel. injectMembers
 * takes one value from each provider and hands it to the matching static setter, Gson before
 * Application. SeachResultModel_Factory.get calls those same setters after construction. They
 * reach the fields directly because both classes share a package.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SeachResultModel_MembersInjector implements MembersInjector<SeachResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeachResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeachResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeachResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeachResultModel instance) {
    // Each call fetches from the provider again, so repeated injection can assign a different
    // object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeachResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeachResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
