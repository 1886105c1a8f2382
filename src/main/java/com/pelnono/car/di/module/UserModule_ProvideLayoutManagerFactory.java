/*
 * Supplies a RecyclerView.LayoutManager from a UserModule to the Dagger graph. Both get and the
 * static provideLayoutManager call the module's provideLayoutManager, and this class keeps no copy
 * of the result, so each get asks the module again.
 */
package com.pelnono.car.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *  RecyclerView.LayoutManager
 */
public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
     private final UserModule module;

  public UserModule_ProvideLayoutManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static UserModule_ProvideLayoutManagerFactory create(UserModule module) {
    return new UserModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException carrying this message rather than reaching
   * the injected field.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(UserModule module) {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
