/*
 * Builds MakeIdPhotoModel instances: the constructor gets the repository manager, then
 * MakeIdPhotoModel_MembersInjector's static setters fill mGson and mApplication. The providers are
 * kept as given and read only inside get.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MakeIdPhotoModel_Factory implements Factory<MakeIdPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeIdPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeIdPhotoModel get() {
    MakeIdPhotoModel instance = newInstance(repositoryManagerProvider.get());
    MakeIdPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeIdPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeIdPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeIdPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without touching any provider, so its injected fields stay null.
   */
  public static MakeIdPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new MakeIdPhotoModel(repositoryManager);
  }
}
