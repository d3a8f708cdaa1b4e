/*
 * Creates LogisticsModel instances by passing the repository manager to the constructor, then
 * setting mGson and mApplication through LogisticsModel_MembersInjector's static methods. The
 * providers are held unchanged and only consulted inside get.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogisticsModel_Factory implements Factory<LogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogisticsModel get() {
    LogisticsModel instance = newInstance(repositoryManagerProvider.get());
    LogisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager alone, leaving both injected fields null until they
   * are set separately.
   */
  public static LogisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new LogisticsModel(repositoryManager);
  }
}
