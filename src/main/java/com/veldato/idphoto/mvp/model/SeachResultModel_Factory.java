/*
 * Creates SeachResultModel objects. get calls the constructor with the repository manager from its
 * provider, then fills mGson and mApplication via the static setters of
 * SeachResultModel_MembersInjector. No instance is cached here, so every get call builds a new
 * model and asks each provider again. create only wraps the three providers in a new factory.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SeachResultModel_Factory implements Factory<SeachResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeachResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeachResultModel get() {
    SeachResultModel instance = new SeachResultModel(repositoryManagerProvider.get());
    SeachResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeachResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SeachResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeachResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. Its Gson and Application fields remain
   * null unless they are injected afterwards.
   */
  public static SeachResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SeachResultModel(repositoryManager);
  }
}
