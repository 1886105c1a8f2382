/*
 * Turns a UserModel into the UserContract.Model for the Dagger graph. On each get, a UserModel is
 * first taken from modelProvider, and then the module's provideUserModel maps it to the contract
 * type. This factory adds no caching of its own.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.UserContract;
import com.pelnono.car.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;
  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The model is resolved before the module is called, so any failure in building UserModel
    // surfaces here first.
    return provideUserModel(module, modelProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * The module may return the given model or another object; a null result throws
   * NullPointerException.
   */
  public static UserContract.Model provideUserModel(UserModule module, UserModel model) {
    return Preconditions.checkNotNull(module.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
