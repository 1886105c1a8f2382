/*
 * Supplies the UserContract.View held by a UserModule to the Dagger graph. get forwards to the
 * static provideUserView, which calls the module on every call.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideUserView(module);
  }

  public static UserModule_ProvideUserViewFactory create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with this message.
   */
  public static UserContract.View provideUserView(UserModule module) {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
