/*
 * Builds LauncherStep2Model objects for the dependency graph. get() constructs a model with a
 * repository manager from its provider, then fills the Gson and Application fields through
 * LauncherStep2Model_MembersInjector. The stored providers are asked again on every get() call, so
 * each call yields a separate model.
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
public final class LauncherStep2Model_Factory implements Factory<LauncherStep2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherStep2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LauncherStep2Model get() {
    // Each call creates a new instance. The two fields can only be set after this constructor call
    // has returned the object.
    LauncherStep2Model instance = new LauncherStep2Model(repositoryManagerProvider.get());
    LauncherStep2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LauncherStep2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that stores the providers without resolving any of them.
  public static LauncherStep2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LauncherStep2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so its Gson and Application fields stay null.
  public static LauncherStep2Model newInstance(IRepositoryManager repositoryManager) {
    return new LauncherStep2Model(repositoryManager);
  }
}
