/*
 * Creates DelAddressModel instances: get builds the model from the repository manager and then
 * sets its Gson and Application through the static setters of DelAddressModel_MembersInjector.
 * Nothing is cached, so every get call yields a new model and reads each of the three providers
 * once.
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
public final class DelAddressModel_Factory implements Factory<DelAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DelAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DelAddressModel get() {
    // Field injection needs the constructed object, so the constructor call comes first.
    DelAddressModel instance = new DelAddressModel(repositoryManagerProvider.get());
    DelAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DelAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DelAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DelAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application are null. Its address requests still work because
  // they only use the repository manager.
  public static DelAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new DelAddressModel(repositoryManager);
  }
}
