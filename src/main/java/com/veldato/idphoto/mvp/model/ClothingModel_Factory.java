/*
 * Supplies ClothingModel instances: get() constructs the model with a repository manager from its
 * provider, then passes a Gson and an Application to ClothingModel_MembersInjector, which assigns
 * them to the model's fields.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClothingModel_Factory implements Factory<ClothingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClothingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClothingModel get() {
    // A new model on each call; only the repository manager is set by the constructor, so both
    // injected fields stay null until the next two lines run.
    ClothingModel instance = new ClothingModel(repositoryManagerProvider.get());
    ClothingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClothingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the providers as given and fetches nothing from
   * them until get().
   */
  public static ClothingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClothingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
