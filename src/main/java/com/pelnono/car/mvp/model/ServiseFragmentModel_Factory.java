/*
 * Dagger Factory for ServiseFragmentModel. It constructs the model with the repository manager,
 * then assigns Gson and Application through ServiseFragmentModel_MembersInjector. The three
 * providers are kept and queried anew on each get().
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiseFragmentModel_Factory implements Factory<ServiseFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiseFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiseFragmentModel get() {
    // Each call constructs a new model and reads every provider again. Any reuse must come from
    // the component or the providers themselves.
    ServiseFragmentModel instance = new ServiseFragmentModel(repositoryManagerProvider.get());
    ServiseFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiseFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiseFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiseFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so mGson and mApplication stay null until something injects them.
  public static ServiseFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ServiseFragmentModel(repositoryManager);
  }
}
