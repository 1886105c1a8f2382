/*
 * Assembles the dependencies behind the cart settlement screen. A builder collects the view and
 * the shared AppComponent, and the constructor wires providers between them without creating any
 * model or presenter yet. inject later asks the presenter provider for an instance, which in turn
 * asks for the model; both are cached after the first request. Repository manager, Gson,
 * application, error handler, image loader and app manager are forwarded from the AppComponent on
 * each lookup. The view passed to the builder is returned unchanged to whoever requests it.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;
import com.pelnono.car.mvp.model.GoodsShopCarSettleV2Model;
import com.pelnono.car.mvp.model.GoodsShopCarSettleV2Model_Factory;
import com.pelnono.car.mvp.presenter.GoodsShopCarSettleV2Presenter;
import com.pelnono.car.mvp.presenter.GoodsShopCarSettleV2Presenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShopCarSettleV2Activity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShopCarSettleV2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GoodsShopCarSettleV2Activity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGoodsShopCarSettleV2Component implements GoodsShopCarSettleV2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GoodsShopCarSettleV2Model> goodsShopCarSettleV2ModelProvider;

  private Provider<GoodsShopCarSettleV2Contract.Model> bindGoodsShopCarSettleV2ModelProvider;

  private Provider<GoodsShopCarSettleV2Contract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsShopCarSettleV2Presenter> goodsShopCarSettleV2PresenterProvider;

  /**
   * Private, so builder() is the only way to obtain a component. Only provider wiring happens
   * here; no objects are built yet.
   */
  private DaggerGoodsShopCarSettleV2Component(AppComponent appComponentParam, GoodsShopCarSettleV2Contract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh Builder. Two builds give two components, each with its own cached
   * model and presenter.
   */
  public static GoodsShopCarSettleV2Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GoodsShopCarSettleV2Contract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory receives the repository, Gson and application providers rather than values, so
    // those are read only when the model is actually built. DoubleCheck then keeps that one model.
    this.goodsShopCarSettleV2ModelProvider = DoubleCheck.provider(GoodsShopCarSettleV2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reuses the cached provider under the contract type instead of wrapping it again, so the
    // model is shared, not duplicated.
    this.bindGoodsShopCarSettleV2ModelProvider = (Provider) goodsShopCarSettleV2ModelProvider;
    // Returns the very view given to the builder on every get(), keeping a reference to it while
    // the component lives.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Arguments are positional and must follow the factory's create order: model, view, error
    // handler, application, image loader, app manager.
    this.goodsShopCarSettleV2PresenterProvider = DoubleCheck.provider(GoodsShopCarSettleV2Presenter_Factory.create(bindGoodsShopCarSettleV2ModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GoodsShopCarSettleV2Activity activity) {
    injectGoodsShopCarSettleV2Activity(activity);
  }

  private GoodsShopCarSettleV2Activity injectGoodsShopCarSettleV2Activity(GoodsShopCarSettleV2Activity instance) {
    // The members injector reads the presenter provider. Its get() on a fresh component first
    // triggers the model build, then the presenter build.
    GoodsShopCarSettleV2Activity_MembersInjector.create(goodsShopCarSettleV2PresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GoodsShopCarSettleV2Component.Builder {
    private GoodsShopCarSettleV2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GoodsShopCarSettleV2Contract.View view) {
      // Rejects null immediately with NullPointerException. Calling the setter again replaces the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoodsShopCarSettleV2Component build() {
      Preconditions.checkBuilderRequirement(view, GoodsShopCarSettleV2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the appComponent first and the view second, the reverse of the order
      // the fields are declared.
      return new DaggerGoodsShopCarSettleV2Component(appComponent, view);
    }
  }
}
