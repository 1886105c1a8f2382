/*
 * Dagger's factory for BindGeelyModel. get pulls a repository manager from its provider and builds
 * a model, create wraps a provider, and newInstance builds a model from a manager already at hand.
 */
package com.pelnono.car.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs BindGeelyModel with the repository manager; it has no injected fields.
 */
public final class BindGeelyModel_Factory implements Factory<BindGeelyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindGeelyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindGeelyModel get() {
    // Builds a fresh model on every call, asking the provider for a repository manager each time.
    return new BindGeelyModel(repositoryManagerProvider.get());
  }

  public static BindGeelyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindGeelyModel_Factory(repositoryManagerProvider);
  }

  public static BindGeelyModel newInstance(IRepositoryManager repositoryManager) {
    return new BindGeelyModel(repositoryManager);
  }
}
