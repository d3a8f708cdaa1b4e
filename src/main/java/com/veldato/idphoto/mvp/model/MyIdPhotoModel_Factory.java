/*
 * Creates MyIdPhotoModel objects for Dagger. get() constructs the model with a repository manager
 * taken from one provider, then fills mGson and mApplication from the other two providers through
 * MyIdPhotoModel_MembersInjector. No provider is read until get() runs.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyIdPhotoModel_Factory implements Factory<MyIdPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyIdPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyIdPhotoModel get() {
    // A new model is constructed on each get(). Its fields are filled only afterwards, so they are
    // null while the constructor runs.
    MyIdPhotoModel instance = new MyIdPhotoModel(repositoryManagerProvider.get());
    MyIdPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyIdPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the order repository manager,
   * Gson, Application.
   */
  public static MyIdPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyIdPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a caller must set mGson and mApplication
   * itself if it needs them.
   */
  public static MyIdPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new MyIdPhotoModel(repositoryManager);
  }
}
