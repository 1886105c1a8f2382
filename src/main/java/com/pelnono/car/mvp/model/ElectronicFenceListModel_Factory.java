/*
 * Builds ElectronicFenceListModel objects for Dagger from three providers. get constructs the
 * model with the repository manager, then hands the new instance to the members injector's static
 * setters to fill mGson and mApplication. create only bundles the providers into a factory.
 * newInstance runs the constructor alone and leaves both fields unset.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicFenceListModel_Factory implements Factory<ElectronicFenceListModel> {
  /**
   * Supplies the one constructor argument; the other two providers feed field injection after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicFenceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicFenceListModel get() {
    // Construction has to come first because the two injector calls write into an existing
    // instance; each get call builds a new model.
    ElectronicFenceListModel instance = new ElectronicFenceListModel(repositoryManagerProvider.get());
    // Gson is set before Application, the same order injectMembers uses.
    ElectronicFenceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicFenceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicFenceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicFenceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until something injects them.
   */
  public static ElectronicFenceListModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicFenceListModel(repositoryManager);
  }
}
