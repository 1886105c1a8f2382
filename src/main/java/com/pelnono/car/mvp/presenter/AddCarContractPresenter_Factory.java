/*
 * Builds AddCarContractPresenter objects for Dagger from six providers kept in final fields. get
 * calls the constructor with the model and view providers' values. It then sets the remaining four
 * fields through the static setters of AddCarContractPresenter_MembersInjector, one provider at a
 * time, so each call returns a new presenter with every dependency set. create is a static wrapper
 * around the constructor. newInstance accepts plain values and sets none of the four fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AddCarContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AddCarContractPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AddCarContractPresenter_Factory implements Factory<AddCarContractPresenter> {
  /**
   * Supplies the model and is read again on each get call.
   */
  private final Provider<AddCarContractContract.Model> modelProvider;

  /**
   * Supplies the view, which is the second constructor argument.
   */
  private final Provider<AddCarContractContract.View> rootViewProvider;

  /**
   * This provider and the three after it are used only for field injection, after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; none is resolved until get runs.
   */
  public AddCarContractPresenter_Factory(
      Provider<AddCarContractContract.Model> modelProvider,
      Provider<AddCarContractContract.View> rootViewProvider,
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
  public AddCarContractPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AddCarContractPresenter instance = new AddCarContractPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter makes one assignment and reads no other field, so the order of these calls does
    // not affect the result.
    AddCarContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCarContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCarContractPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCarContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns the presenter with all six dependencies, which newInstance does not provide.
    return instance;
  }

  /**
   * Has the same effect as the constructor, since the factory has no other state.
   */
  public static AddCarContractPresenter_Factory create(
      Provider<AddCarContractContract.Model> modelProvider,
      Provider<AddCarContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCarContractPresenter_Factory(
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
  public static AddCarContractPresenter newInstance(AddCarContractContract.Model model, AddCarContractContract.View rootView) {
    return new AddCarContractPresenter(model, rootView);
  }
}
