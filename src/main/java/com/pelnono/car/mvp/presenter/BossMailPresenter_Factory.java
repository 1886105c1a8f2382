/*
 * Produces BossMailPresenter instances for the dependency graph. Six providers are held. get()
 * takes the model and view from the first two and calls the constructor. It then takes one value
 * from each of the other four and passes it to the matching static setter on
 * BossMailPresenter_MembersInjector. newInstance performs only the constructor step, for callers
 * that fill the fields some other way.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BossMailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BossMailPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BossMailPresenter_Factory implements Factory<BossMailPresenter> {
  /**
   * The provider is kept rather than its value, so each get() call asks it again for the model.
   */
  private final Provider<BossMailContract.Model> modelProvider;

  private final Provider<BossMailContract.View> rootViewProvider;

  /**
   * This provider and the next three feed only the field step in get(). The constructor never
   * receives them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given. There is no null check, so a null provider fails only when
   * get() calls it.
   */
  public BossMailPresenter_Factory(
      Provider<BossMailContract.Model> modelProvider,
      Provider<BossMailContract.View> rootViewProvider,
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
  public BossMailPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BossMailPresenter instance = new BossMailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called exactly once per get(). The setters assign the value without
    // checking it, so a null from a provider ends up in the field as null.
    BossMailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BossMailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BossMailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BossMailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor with the same six-slot order. The slots all have distinct
   * types, so a provider in the wrong position does not compile.
   */
  public static BossMailPresenter_Factory create(
      Provider<BossMailContract.Model> modelProvider,
      Provider<BossMailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BossMailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static BossMailPresenter newInstance(BossMailContract.Model model, BossMailContract.View rootView) {
    return new BossMailPresenter(model, rootView);
  }
}
