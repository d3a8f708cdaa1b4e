/*
 * Supplies BgColorModel instances: get() constructs the model with a repository manager from its
 * provider, then hands a Gson and an Application to BgColorModel_MembersInjector, which assigns
 * them to the model's fields.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgColorModel_Factory implements Factory<BgColorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgColorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BgColorModel get() {
    // A new model on every call; the constructor sets only the repository manager, so mGson and
    // mApplication stay null until the injector calls below.
    BgColorModel instance = new BgColorModel(repositoryManagerProvider.get());
    BgColorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgColorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are kept as given, and nothing is fetched
   * from them until get().
   */
  public static BgColorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgColorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
