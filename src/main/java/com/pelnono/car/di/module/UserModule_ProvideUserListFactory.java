/*
 * Supplies the List<User> from a UserModule to the Dagger graph. get forwards to the static
 * provideUserList, which calls the module each time. The same list type is what the adapter
 * factory's Provider<List<User>> hands over.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 *  List<User>
 */
public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  private final UserModule module;

  public UserModule_ProvideUserListFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public List<User> get() {
    return provideUserList(module);
  }

  public static UserModule_ProvideUserListFactory create(UserModule module) {
    return new UserModule_ProvideUserListFactory(module);
  }

  /**
   * A null list from the module fails here with NullPointerException instead of being injected.
   */
  public static List<User> provideUserList(UserModule module) {
    return Preconditions.checkNotNull(module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
