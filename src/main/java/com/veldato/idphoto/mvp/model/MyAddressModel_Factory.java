/*
 * Builds MyAddressModel objects for Dagger. get() first constructs the model with a repository
 * manager from its provider, then uses MyAddressModel_MembersInjector to set mGson and
 * mApplication. The providers are kept as final fields and consulted on every get() call.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyAddressModel_Factory implements Factory<MyAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAddressModel get() {
    // The constructor receives only the repository manager, because the other two dependencies
    // arrive by field assignment afterwards.
    MyAddressModel instance = new MyAddressModel(repositoryManagerProvider.get());
    MyAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same three providers in the
   * same order.
   */
  public static MyAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null, since no injector step runs
   * here.
   */
  public static MyAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAddressModel(repositoryManager);
  }
}
