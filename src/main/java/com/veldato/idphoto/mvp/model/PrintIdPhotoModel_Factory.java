/*
 * Creates PrintIdPhotoModel instances. Each is built with the repository manager from its
 * provider, and then its Gson and Application fields are set through
 * PrintIdPhotoModel_MembersInjector's static setters. Providers are asked for values on every get
 * call, so the providers passed to create decide what is shared between instances.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintIdPhotoModel_Factory implements Factory<PrintIdPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintIdPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrintIdPhotoModel get() {
    // The constructor takes only the repository manager; both injected fields are null until the
    // two calls that follow.
    PrintIdPhotoModel instance =
        newInstance(repositoryManagerProvider.get());
    PrintIdPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrintIdPhotoModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PrintIdPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrintIdPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrintIdPhotoModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection entirely; use get when the fields are needed.
    return new PrintIdPhotoModel(repositoryManager);
  }
}
