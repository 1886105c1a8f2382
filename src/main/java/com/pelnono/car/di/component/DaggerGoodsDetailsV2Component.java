/*
 * Builds the goods-detail activity's presenter and injects it. A caller takes builder(), supplies
 * the view and the AppComponent, and calls build(); initialize() then links AppComponent accessors
 * into a cached model provider and a cached presenter provider. Each call to inject() passes that
 * presenter provider to the activity's members injector, so one component gives out one presenter
 * however many times it injects.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;
import com.pelnono.car.mvp.model.GoodsDetailsV2Model;
import com.pelnono.car.mvp.model.GoodsDetailsV2Model_Factory;
import com.pelnono.car.mvp.presenter.GoodsDetailsV2Presenter;
import com.pelnono.car.mvp.presenter.GoodsDetailsV2Presenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.GoodsDetailsV2Activity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsDetailsV2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GoodsDetailsV2Activity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGoodsDetailsV2Component implements GoodsDetailsV2Component {
  /**
   * An uncached method reference: each get() calls the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so at most one model exists per component.
   */
  private Provider<GoodsDetailsV2Model> goodsDetailsV2ModelProvider;

  /**
   * The same provider object as the model field, cast to the contract type.
   */
  private Provider<GoodsDetailsV2Contract.Model> bindGoodsDetailsV2ModelProvider;

  /**
   * Returns the one view given to the builder on every get().
   */
  private Provider<GoodsDetailsV2Contract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsDetailsV2Presenter> goodsDetailsV2PresenterProvider;

  /**
   * Private: reachable only from build(), after both inputs are checked.
   */
  private DaggerGoodsDetailsV2Component(AppComponent appComponentParam, GoodsDetailsV2Contract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GoodsDetailsV2Component.Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the warning from the raw Provider cast; assignments run in dependency order since
   * factories capture the fields they are handed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GoodsDetailsV2Contract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model depends on the repository, Gson and application providers assigned just above.
    this.goodsDetailsV2ModelProvider = DoubleCheck.provider(GoodsDetailsV2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindGoodsDetailsV2ModelProvider = (Provider) goodsDetailsV2ModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Built on the first get(); later gets return the same presenter, even across threads.
    this.goodsDetailsV2PresenterProvider = DoubleCheck.provider(GoodsDetailsV2Presenter_Factory.create(bindGoodsDetailsV2ModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GoodsDetailsV2Activity activity) {
    injectGoodsDetailsV2Activity(activity);
  }

  private GoodsDetailsV2Activity injectGoodsDetailsV2Activity(GoodsDetailsV2Activity instance) {
    // Injecting a second activity here hands it the first activity's presenter.
    GoodsDetailsV2Activity_MembersInjector.create(goodsDetailsV2PresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GoodsDetailsV2Component.Builder {
    private GoodsDetailsV2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GoodsDetailsV2Contract.View view) {
      // Null throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoodsDetailsV2Component build() {
      // Fails with IllegalStateException if view() was skipped; appComponent() is checked next.
      Preconditions.checkBuilderRequirement(view, GoodsDetailsV2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailsV2Component(appComponent, view);
    }
  }
}
