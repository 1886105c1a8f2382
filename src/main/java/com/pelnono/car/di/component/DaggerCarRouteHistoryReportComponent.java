/*
 * Connects CarRouteHistoryReportActivity to its presenter. The Builder takes the view and the
 * AppComponent, build() checks both, and initialize chains providers. Repository manager, Gson and
 * Application go into the model; the model, view, error handler, Application, image loader and app
 * manager go into the presenter. No object is made until inject runs, and model and presenter are
 * then kept for this component's lifetime.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;
import com.pelnono.car.mvp.model.CarRouteHistoryReportModel;
import com.pelnono.car.mvp.model.CarRouteHistoryReportModel_Factory;
import com.pelnono.car.mvp.presenter.CarRouteHistoryReportPresenter;
import com.pelnono.car.mvp.presenter.CarRouteHistoryReportPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteHistoryReportActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteHistoryReportActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarRouteHistoryReportActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarRouteHistoryReportComponent implements CarRouteHistoryReportComponent {
  /**
   * This and the other method-reference providers call the AppComponent each time get() runs; they
   * hold no value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Example: the first get() runs the model factory, which calls the three providers it was given,
   * and caches the model; the next get() returns it directly.
   */
  private Provider<CarRouteHistoryReportModel> carRouteHistoryReportModelProvider;

  /**
   * The same provider seen through the contract interface, which is what the presenter factory
   * takes.
   */
  private Provider<CarRouteHistoryReportContract.Model> bindCarRouteHistoryReportModelProvider;

  private Provider<CarRouteHistoryReportContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so inject hands out one presenter per component.
   */
  private Provider<CarRouteHistoryReportPresenter> carRouteHistoryReportPresenterProvider;

  private DaggerCarRouteHistoryReportComponent(AppComponent appComponentParam, CarRouteHistoryReportContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarRouteHistoryReportComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarRouteHistoryReportContract.View viewParam) {
    // Ordering is a dependency rule: factories capture provider fields by value at create time, so
    // each field must be set before a later line passes it on.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carRouteHistoryReportModelProvider = DoubleCheck.provider(CarRouteHistoryReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast only; no provider is created, so the presenter gets the same cached model.
    this.bindCarRouteHistoryReportModelProvider = (Provider) carRouteHistoryReportModelProvider;
    // Holds the builder's view and returns it from every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.carRouteHistoryReportPresenterProvider = DoubleCheck.provider(CarRouteHistoryReportPresenter_Factory.create(bindCarRouteHistoryReportModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarRouteHistoryReportActivity activity) {
    injectCarRouteHistoryReportActivity(activity);
  }

  private CarRouteHistoryReportActivity injectCarRouteHistoryReportActivity(CarRouteHistoryReportActivity instance) {
    // Calls get() on the presenter provider and writes the result into the activity; the first
    // call builds the model, then the presenter.
    CarRouteHistoryReportActivity_MembersInjector.create(carRouteHistoryReportPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarRouteHistoryReportComponent.Builder {
    private CarRouteHistoryReportContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarRouteHistoryReportContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException for null, so a bad argument fails at its own call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarRouteHistoryReportComponent build() {
      // Throws IllegalStateException naming the type when a setter was skipped.
      Preconditions.checkBuilderRequirement(view, CarRouteHistoryReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarRouteHistoryReportComponent(appComponent, view);
    }
  }
}
