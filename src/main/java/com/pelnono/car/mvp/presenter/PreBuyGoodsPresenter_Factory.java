/*
 * Builds a PreBuyGoodsPresenter for Dagger from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the new presenter's fields through the static setters of PreBuyGoodsPresenter_MembersInjector.
 * The constructor and create() only store the providers; none is asked for a value until get().
 * get() asks every provider again on each call and keeps no presenter, so each call returns a new
 * one.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PreBuyGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PreBuyGoodsPresenter and fills its injected fields.
 */
public final class PreBuyGoodsPresenter_Factory implements Factory<PreBuyGoodsPresenter> {
  /**
   * Supplies the presenter's model; like every provider here it is read only inside get(), never
   * when the factory is built.
   */
  private final Provider<PreBuyGoodsContract.Model> modelProvider;

  private final Provider<PreBuyGoodsContract.View> rootViewProvider;

  /**
   * This and the next three providers feed field injection rather than the constructor, so their
   * values exist on the presenter only after the constructor has returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency; any failure from a
   * provider shows up at the first get().
   */
  public PreBuyGoodsPresenter_Factory(
      Provider<PreBuyGoodsContract.Model> modelProvider,
      Provider<PreBuyGoodsContract.View> rootViewProvider,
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
  public PreBuyGoodsPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PreBuyGoodsPresenter instance = new PreBuyGoodsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter is a plain field assignment that does not depend on the others, so their order
    // carries no meaning; all four run before the presenter is returned.
    PreBuyGoodsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreBuyGoodsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PreBuyGoodsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PreBuyGoodsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the argument order must match it, model first and app manager
   * last.
   */
  public static PreBuyGoodsPresenter_Factory create(
      Provider<PreBuyGoodsContract.Model> modelProvider,
      Provider<PreBuyGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreBuyGoodsPresenter_Factory(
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
  public static PreBuyGoodsPresenter newInstance(PreBuyGoodsContract.Model model, PreBuyGoodsContract.View rootView) {
    // Only model and view are set here; a caller must then set the four fields itself, for example
    // through the injector's static setters.
    return new PreBuyGoodsPresenter(model, rootView);
  }
}
