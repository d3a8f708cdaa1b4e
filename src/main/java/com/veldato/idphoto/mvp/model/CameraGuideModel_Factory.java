/*
 * Supplies CameraGuideModel instances: get() constructs the model with a repository manager from
 * its provider, then passes a Gson and an Application to CameraGuideModel_MembersInjector, which
 * writes them into the model's package-private fields.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraGuideModel_Factory implements Factory<CameraGuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraGuideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraGuideModel get() {
    // Each call makes a separate model; the constructor fills only the repository manager, so both
    // injected fields are null until the two calls below have run.
    CameraGuideModel instance = new CameraGuideModel(repositoryManagerProvider.get());
    CameraGuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraGuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the three providers, and none is asked
   * for a value before get().
   */
  public static CameraGuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraGuideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
