/*
 * Constructs SortModel objects. get passes the repository manager to the constructor, then sets
 * mGson and mApplication using SortModel_MembersInjector's static setters. Nothing is cached here,
 * so each get builds a fresh model and reads every provider again. create only bundles the three
 * providers into a factory.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SortModel_Factory implements Factory<SortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SortModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SortModel get() {
    SortModel instance = new SortModel(repositoryManagerProvider.get());
    SortModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SortModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SortModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SortModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so a model made here has null Gson and Application until it is
   * injected separately.
   */
  public static SortModel newInstance(IRepositoryManager repositoryManager) {
    return new SortModel(repositoryManager);
  }
}
