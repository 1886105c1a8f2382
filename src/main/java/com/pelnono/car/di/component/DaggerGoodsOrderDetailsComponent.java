/*
 * Supplies the goods-order detail activity with its presenter. The builder stores the view and the
 * AppComponent, and build() refuses to continue unless both are present. initialize() composes
 * them into providers: AppComponent accessors feed a cached model, which together with the view
 * feeds a cached presenter. inject() gives that presenter provider to the activity's members
 * injector, so repeated injections through one component all receive the same presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;
import com.pelnono.car.mvp.model.GoodsOrderDetailsModel;
import com.pelnono.car.mvp.model.GoodsOrderDetailsModel_Factory;
import com.pelnono.car.mvp.presenter.GoodsOrderDetailsPresenter;
import com.pelnono.car.mvp.presenter.GoodsOrderDetailsPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.GoodsOrderDetailsActivity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsOrderDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GoodsOrderDetailsActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGoodsOrderDetailsComponent implements GoodsOrderDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model and presenter factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * The model is created on the first get() and kept for the component's lifetime.
   */
  private Provider<GoodsOrderDetailsModel> goodsOrderDetailsModelProvider;

  /**
   * Not a separate binding: the cached provider above, exposed as the contract type through an
   * unchecked cast.
   */
  private Provider<GoodsOrderDetailsContract.Model> bindGoodsOrderDetailsModelProvider;

  /**
   * Constant provider returning the builder's view.
   */
  private Provider<GoodsOrderDetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches one presenter per component after its first creation.
   */
  private Provider<GoodsOrderDetailsPresenter> goodsOrderDetailsPresenterProvider;

  private DaggerGoodsOrderDetailsComponent(AppComponent appComponentParam, GoodsOrderDetailsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Starting point for every instance; the constructor cannot be called directly.
   */
  public static GoodsOrderDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, since each factory keeps the provider fields it
   * receives; reading a field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GoodsOrderDetailsContract.View viewParam) {
    // No caching at this level; every get() reaches the AppComponent.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.goodsOrderDetailsModelProvider = DoubleCheck.provider(GoodsOrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindGoodsOrderDetailsModelProvider = (Provider) goodsOrderDetailsModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Created on first demand; concurrent first calls still produce one presenter.
    this.goodsOrderDetailsPresenterProvider = DoubleCheck.provider(GoodsOrderDetailsPresenter_Factory.create(bindGoodsOrderDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GoodsOrderDetailsActivity activity) {
    injectGoodsOrderDetailsActivity(activity);
  }

  private GoodsOrderDetailsActivity injectGoodsOrderDetailsActivity(GoodsOrderDetailsActivity instance) {
    // A second activity injected through this component receives the presenter already built for
    // the first.
    GoodsOrderDetailsActivity_MembersInjector.create(goodsOrderDetailsPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GoodsOrderDetailsComponent.Builder {
    private GoodsOrderDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GoodsOrderDetailsContract.View view) {
      // A null view throws NullPointerException here, before build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoodsOrderDetailsComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was not
      // called.
      Preconditions.checkBuilderRequirement(view, GoodsOrderDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderDetailsComponent(appComponent, view);
    }
  }
}
