/*
 * Creates OrderListPresenter objects for Dagger. It calls the constructor with the model and view,
 * then sets the four package-private fields through the static setters of
 * OrderListPresenter_MembersInjector. Providers are kept as given and queried only inside get(),
 * one value each per call, so every call yields a new presenter. The factory leaves orderType at
 * its default of 0, so a presenter that is not told otherwise through setOrderType asks for tab 0,
 * all orders.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a OrderListPresenter and fills its injected fields.
 */
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.Model> modelProvider;

  private final Provider<OrderListContract.View> rootViewProvider;

  /**
   * These four providers back fields, while the two above feed the constructor. Their order in
   * get() follows injectMembers, and a new injected field needs an entry in both classes.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderListPresenter_Factory(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderListPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // requestOrder hands mErrorHandler to its subscriber, so the presenter can load orders only
    // after this assignment.
    OrderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its injected fields stay null until they are
   * set.
   */
  public static OrderListPresenter newInstance(OrderListContract.Model model, OrderListContract.View rootView) {
    // A presenter built here passes a null mErrorHandler to the subscriber in requestOrder unless
    // its fields are set first.
    return new OrderListPresenter(model, rootView);
  }
}
