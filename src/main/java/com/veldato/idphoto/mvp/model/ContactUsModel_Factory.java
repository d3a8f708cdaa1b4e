/*
 * Builds a ContactUsModel in two steps: the constructor receives the repository manager, then the
 * static setters of ContactUsModel_MembersInjector write Gson and Application into the new object.
 * Each get call makes a fresh instance and queries all three providers once. newInstance skips
 * field injection and returns a model whose Gson and Application are null.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsModel_Factory implements Factory<ContactUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactUsModel get() {
    // Construction must come first because the setters need an existing instance. The providers
    // are asked in the order repository manager, Gson, Application.
    ContactUsModel instance = new ContactUsModel(repositoryManagerProvider.get());
    ContactUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactUsModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactUsModel(repositoryManager);
  }
}
