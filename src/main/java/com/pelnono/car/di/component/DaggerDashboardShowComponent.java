/*
 * Connects DashboardShowActivity to its presenter through a small provider chain. Builder takes
 * the view and the AppComponent, build verifies both, and the private constructor calls initialize
 * once to link everything. The model draws on three AppComponent accessors; the presenter draws on
 * the model, the view and four accessors, with application shared by both. The first inject builds
 * the presenter and model, and later requests to this component get those same objects.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.DashboardShowContract;
import com.pelnono.car.mvp.model.DashboardShowModel;
import com.pelnono.car.mvp.model.DashboardShowModel_Factory;
import com.pelnono.car.mvp.presenter.DashboardShowPresenter;
import com.pelnono.car.mvp.presenter.DashboardShowPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.DashboardShowActivity;
import com.pelnono.car.mvp.ui.activity.home.DashboardShowActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DashboardShowActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerDashboardShowComponent implements DashboardShowComponent {
  /**
   * Each get goes back to the AppComponent, so this component adds no caching for framework
   * objects.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DashboardShowModel> dashboardShowModelProvider;

  /**
   * Aliases dashboardShowModelProvider under the contract type so the presenter and the model
   * field resolve to one cached model.
   */
  private Provider<DashboardShowContract.Model> bindDashboardShowModelProvider;

  private Provider<DashboardShowContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DashboardShowPresenter> dashboardShowPresenterProvider;

  private DaggerDashboardShowComponent(AppComponent appComponentParam, DashboardShowContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DashboardShowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: the factories capture provider fields as they stand
   * when created, so moving the model or presenter line above an input it uses would pass null
   * into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DashboardShowContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.dashboardShowModelProvider = DoubleCheck.provider(DashboardShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindDashboardShowModelProvider = (Provider) dashboardShowModelProvider;
    // Returns the builder's view on every get; the builder has already rejected a null view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.dashboardShowPresenterProvider = DoubleCheck.provider(DashboardShowPresenter_Factory.create(bindDashboardShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DashboardShowActivity activity) {
    injectDashboardShowActivity(activity);
  }

  /**
   * Creates a members injector on each call, but it reads the shared presenter provider, so the
   * instance set on the activity is the cached one.
   */
  private DashboardShowActivity injectDashboardShowActivity(DashboardShowActivity instance) {
    DashboardShowActivity_MembersInjector.create(dashboardShowPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements DashboardShowComponent.Builder {
    private DashboardShowContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DashboardShowContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called, in any order; a repeated setter call keeps its last
     * value.
     */
    @Override
    public DashboardShowComponent build() {
      Preconditions.checkBuilderRequirement(view, DashboardShowContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDashboardShowComponent(appComponent, view);
    }
  }
}
