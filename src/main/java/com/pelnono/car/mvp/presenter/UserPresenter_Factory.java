/*
 * Builds UserPresenter by handing its constructor one value from each of five providers: model,
 * view, error handler, user list and adapter. No field setters follow, and get builds a new
 * presenter on every call.
 */
package com.pelnono.car.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.contract.UserContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructs UserPresenter; everything it needs comes through its constructor.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * UserPresenter changes this list in place and then notifies the adapter from adapterProvider,
   * so the rows on screen update only if that adapter reads this same list.
   */
  private final Provider<List<User>> usersProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    // The providers are asked left to right: model, view, error handler, list, adapter.
    return new UserPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(), usersProvider.get(), adapterProvider.get());
  }

  public static UserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Only stores the providers; no values are fetched until get runs.
    return new UserPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, usersProvider, adapterProvider);
  }
}
