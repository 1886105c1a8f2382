/*
 * Builds the user RecyclerView.Adapter for the Dagger graph from two inputs: a UserModule and a
 * Provider of List<User>. On each get, the list is first taken from that provider and then passed
 * to the module's provideUserAdapter. Whether the adapter shares a list with other consumers
 * depends on how that provider is scoped.
 */
package com.pelnono.car.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 *  RecyclerView.Adapter
 */
public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final UserModule module;
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(UserModule module, Provider<List<User>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // listProvider.get() runs on every get, before the module call, so a new adapter may be built
    // over a new or a shared list.
    return provideUserAdapter(module, listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(UserModule module, Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /**
   * Takes an already resolved list; a null adapter from the module throws NullPointerException.
   */
  public static RecyclerView.Adapter provideUserAdapter(UserModule module, List<User> list) {
    return Preconditions.checkNotNull(module.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
