/*
 * Supplies BeautyModel instances: get() constructs the model with a repository manager from its
 * provider, then passes a Gson and an Application to BeautyModel_MembersInjector, which writes
 * them into the fields.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyModel_Factory implements Factory<BeautyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BeautyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BeautyModel get() {
    // Each call returns a new model; until the two injector calls below run, mGson and
    // mApplication are still null.
    BeautyModel instance = new BeautyModel(repositoryManagerProvider.get());
    BeautyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BeautyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, and none of them is called
   * until get().
   */
  public static BeautyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BeautyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
