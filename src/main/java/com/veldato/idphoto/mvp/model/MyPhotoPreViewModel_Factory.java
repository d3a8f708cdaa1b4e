/*
 * Supplies MyPhotoPreViewModel objects to Dagger. get() builds the model with a repository manager
 * from its first provider, then uses the static setters of MyPhotoPreViewModel_MembersInjector to
 * set mGson and mApplication from the other two providers. The factory holds only providers, so it
 * keeps no model of its own between calls.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyPhotoPreViewModel_Factory implements Factory<MyPhotoPreViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * All three providers are stored without being read, so none is queried before the first get()
   * call.
   */
  public MyPhotoPreViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPhotoPreViewModel get() {
    // The constructor sees only the repository manager, so mGson and mApplication are still unset
    // at this point.
    MyPhotoPreViewModel instance = new MyPhotoPreViewModel(repositoryManagerProvider.get());
    MyPhotoPreViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPhotoPreViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPhotoPreViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPhotoPreViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so the result has null Gson and Application fields unless
   * the caller assigns them.
   */
  public static MyPhotoPreViewModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPhotoPreViewModel(repositoryManager);
  }
}
