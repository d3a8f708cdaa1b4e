/*
 * Produces CropModel instances: get constructs one with the repository manager, then hands it to
 * the static setters of CropModel_MembersInjector for Gson and Application. No instance is cached
 * here, so each get returns a new model.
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
public final class CropModel_Factory implements Factory<CropModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CropModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CropModel get() {
    // The constructor has to run before field injection; if a provider throws, no model is
    // returned.
    CropModel instance = new CropModel(repositoryManagerProvider.get());
    CropModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CropModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CropModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CropModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so mGson and mApplication stay null until a caller sets them.
  public static CropModel newInstance(IRepositoryManager repositoryManager) {
    return new CropModel(repositoryManager);
  }
}
