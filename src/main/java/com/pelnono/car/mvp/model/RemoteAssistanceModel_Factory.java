/*
 * Dagger Factory for RemoteAssistanceModel. It constructs the model with the repository manager,
 * then uses RemoteAssistanceModel_MembersInjector to set the Gson and Application fields. The
 * providers are kept for the factory's lifetime and read again on each get().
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
public final class RemoteAssistanceModel_Factory implements Factory<RemoteAssistanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemoteAssistanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemoteAssistanceModel get() {
    // Each call creates a new model and pulls a value from all three providers. The constructor
    // runs before field injection, so the fields are still null while the base class is being set
    // up.
    RemoteAssistanceModel instance = new RemoteAssistanceModel(repositoryManagerProvider.get());
    RemoteAssistanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemoteAssistanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RemoteAssistanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemoteAssistanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so both injected fields remain null until something assigns them.
  public static RemoteAssistanceModel newInstance(IRepositoryManager repositoryManager) {
    return new RemoteAssistanceModel(repositoryManager);
  }
}
