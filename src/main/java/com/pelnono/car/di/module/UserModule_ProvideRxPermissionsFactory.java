/*
 * Supplies RxPermissions from a UserModule to the Dagger graph. get forwards to the static
 * provideRxPermissions, which calls the module's provideRxPermissions on every call because this
 * class caches nothing.
 */
package com.pelnono.car.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Rxpermission管理权限
 */
public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final UserModule module;

  public UserModule_ProvideRxPermissionsFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static UserModule_ProvideRxPermissionsFactory create(UserModule module) {
    return new UserModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * The module must not return null; a null makes Preconditions.checkNotNull throw with this
   * message.
   */
  public static RxPermissions provideRxPermissions(UserModule module) {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
