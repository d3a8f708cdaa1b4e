/*
 * Writes Gson and Application into an existing ContactUsModel. injectMembers asks each stored
 * provider for one value and passes it to the static setters, which ContactUsModel_Factory also
 * calls directly after constructing the model.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactUsModel_MembersInjector implements MembersInjector<ContactUsModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactUsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContactUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactUsModel instance) {
    // Every call asks the providers again; whether the same Gson comes back depends on the
    // provider's own scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; a null argument is stored as is.
   */
  public static void injectMGson(ContactUsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ContactUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
