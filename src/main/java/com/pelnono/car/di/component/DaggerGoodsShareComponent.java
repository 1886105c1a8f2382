/*
 * Builds the dependency graph behind the goods share screen. The builder takes the screen's view
 * and the app-wide AppComponent, and the private constructor turns them into a chain of providers.
 * inject then hands the activity its presenter. Framework objects are requested from the
 * AppComponent each time they are needed. The model and presenter are built lazily on first
 * request and then kept for as long as this component object lives. Building the presenter pulls
 * the model, so the first injection creates both in one pass.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GoodsShareContract;
import com.pelnono.car.mvp.model.GoodsShareModel;
import com.pelnono.car.mvp.model.GoodsShareModel_Factory;
import com.pelnono.car.mvp.presenter.GoodsSharePresenter;
import com.pelnono.car.mvp.presenter.GoodsSharePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShareActivity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShareActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GoodsShareActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGoodsShareComponent implements GoodsShareComponent {
  /**
   * Providers made from method references call the matching AppComponent accessor on every get()
   * and keep no instance of their own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GoodsShareModel> goodsShareModelProvider;

  /**
   * Holds the same provider object as goodsShareModelProvider, typed by the contract interface so
   * the presenter factory accepts it.
   */
  private Provider<GoodsShareContract.Model> bindGoodsShareModelProvider;

  private Provider<GoodsShareContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsSharePresenter> goodsSharePresenterProvider;

  private DaggerGoodsShareComponent(AppComponent appComponentParam, GoodsShareContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GoodsShareComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GoodsShareContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck keeps the first model it builds, so every later get() on this component returns
    // that same instance.
    this.goodsShareModelProvider = DoubleCheck.provider(GoodsShareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast, which is why the method suppresses unchecked warnings. No second model provider is
    // created, so the presenter receives the cached model.
    this.bindGoodsShareModelProvider = (Provider) goodsShareModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.goodsSharePresenterProvider = DoubleCheck.provider(GoodsSharePresenter_Factory.create(bindGoodsShareModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GoodsShareActivity activity) {
    injectGoodsShareActivity(activity);
  }

  private GoodsShareActivity injectGoodsShareActivity(GoodsShareActivity instance) {
    GoodsShareActivity_MembersInjector.create(goodsSharePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GoodsShareComponent.Builder {
    private GoodsShareContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GoodsShareContract.View view) {
      // A null view fails here with NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoodsShareComponent build() {
      // Throws IllegalStateException if a setter was never called, so both the view and the
      // appComponent must be supplied before build.
      Preconditions.checkBuilderRequirement(view, GoodsShareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsShareComponent(appComponent, view);
    }
  }
}
