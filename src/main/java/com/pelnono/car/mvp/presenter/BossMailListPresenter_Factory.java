/*
 * Supplies BossMailListPresenter instances to the dependency graph. get calls the constructor with
 * the model and view from their providers, then sets the error handler, application, image loader
 * and app manager through the static setters of BossMailListPresenter_MembersInjector. create just
 * wraps the six providers, and newInstance returns a presenter whose four injected fields are left
 * unset. Nothing is cached; each get reads every provider again.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BossMailListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BossMailListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BossMailListPresenter_Factory implements Factory<BossMailListPresenter> {
  /**
   * Becomes mModel, whose getInfo call is the only request this presenter makes.
   */
  private final Provider<BossMailListContract.Model> modelProvider;

  /**
   * Becomes mRootView, which receives either the list or an error message.
   */
  private final Provider<BossMailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BossMailListPresenter_Factory(
      Provider<BossMailListContract.Model> modelProvider,
      Provider<BossMailListContract.View> rootViewProvider,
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

  /**
   * Each call gives a new presenter; this class keeps none between calls.
   */
  @Override
  public BossMailListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BossMailListPresenter instance = new BossMailListPresenter(modelProvider.get(), rootViewProvider.get());
    BossMailListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BossMailListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BossMailListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The setters are independent assignments; after the last one, getInfo can build its
    // ErrorHandleSubscriber with a handler that is set.
    BossMailListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get.
   */
  public static BossMailListPresenter_Factory create(
      Provider<BossMailListContract.Model> modelProvider,
      Provider<BossMailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BossMailListPresenter_Factory(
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
  public static BossMailListPresenter newInstance(BossMailListContract.Model model, BossMailListContract.View rootView) {
    // getInfo passes mErrorHandler to its subscriber, so set that field before calling getInfo on
    // a presenter built this way.
    return new BossMailListPresenter(model, rootView);
  }
}
