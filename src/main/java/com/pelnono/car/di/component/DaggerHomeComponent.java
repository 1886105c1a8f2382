/*
 * Connects the home fragment to its presenter and model. The builder stores the fragment's view
 * and the AppComponent, refusing nulls, and build() refuses to proceed unless both were given. The
 * constructor links providers whose get() either calls into the AppComponent, returns the stored
 * view, or builds and caches the model or presenter. inject(fragment) requests the presenter,
 * which requests the model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.HomeContract;
import com.pelnono.car.mvp.model.HomeModel;
import com.pelnono.car.mvp.model.HomeModel_Factory;
import com.pelnono.car.mvp.presenter.HomePresenter;
import com.pelnono.car.mvp.presenter.HomePresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.HomeFragment;
import com.pelnono.car.mvp.ui.fragment.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HomeFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Each get() delegates to appComponentParam.repositoryManager(); the same applies to the other
   * method-reference providers below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  /**
   * Contract-typed alias of homeModelProvider, so the presenter and any other user share one
   * model.
   */
  private Provider<HomeContract.Model> bindHomeModelProvider;

  private Provider<HomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * A new Builder per call. Each built component keeps its own model and presenter.
   */
  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() runs the factory with the three AppComponent-backed providers and stores the
    // result. After that, the stored model is returned.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast to reuse the cached provider without a second wrapper. This is the cast the
    // unchecked suppression covers.
    this.bindHomeModelProvider = (Provider) homeModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Provider arguments follow the factory's parameter order. Swapping two of the same type would
    // compile but wire the wrong object.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(bindHomeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.create(homePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeContract.View view) {
      // Null throws NullPointerException here instead of in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go as (appComponent, view), the opposite of the setter order in this builder.
      return new DaggerHomeComponent(appComponent, view);
    }
  }
}
