/*
 * Produces the presenter for CarCalculatorActivity from the activity's view and the app-wide
 * AppComponent. The Builder validates that both inputs are non-null and present, then build()
 * constructs the component. The constructor runs initialize, which sets the providers in
 * dependency order. The framework providers delegate to the AppComponent on each get(), while the
 * model and presenter are each made once per component and shared. inject gives the activity that
 * presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarCalculatorContract;
import com.pelnono.car.mvp.model.CarCalculatorModel;
import com.pelnono.car.mvp.model.CarCalculatorModel_Factory;
import com.pelnono.car.mvp.presenter.CarCalculatorPresenter;
import com.pelnono.car.mvp.presenter.CarCalculatorPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarCalculatorActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarCalculatorComponent implements CarCalculatorComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarCalculatorModel> carCalculatorModelProvider;

  private Provider<CarCalculatorContract.Model> bindCarCalculatorModelProvider;

  private Provider<CarCalculatorContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This holds the cached presenter provider. It is read by every inject call.
   */
  private Provider<CarCalculatorPresenter> carCalculatorPresenterProvider;

  private DaggerCarCalculatorComponent(AppComponent appComponentParam, CarCalculatorContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarCalculatorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The suppression covers the raw Provider cast used for the
   * model alias.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarCalculatorContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model is created on the first get() from the repository manager, Gson and application
    // providers already assigned above, and is then cached.
    this.carCalculatorModelProvider = DoubleCheck.provider(CarCalculatorModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Aliasing the same provider under the contract's Model type keeps a single model instance for
    // both types.
    this.bindCarCalculatorModelProvider = (Provider) carCalculatorModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Built last because the factory captures the current values of the model alias, view and
    // framework provider fields. Any field assigned after this line would be captured as null.
    this.carCalculatorPresenterProvider = DoubleCheck.provider(CarCalculatorPresenter_Factory.create(bindCarCalculatorModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCalculatorActivity activity) {
    injectCarCalculatorActivity(activity);
  }

  private CarCalculatorActivity injectCarCalculatorActivity(CarCalculatorActivity instance) {
    // The members injector assigns the presenter from the scoped provider. Every injected activity
    // on this component receives the same instance.
    CarCalculatorActivity_MembersInjector.create(carCalculatorPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarCalculatorComponent.Builder {
    private CarCalculatorContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarCalculatorContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here. A second call replaces the first
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarCalculatorComponent build() {
      Preconditions.checkBuilderRequirement(view, CarCalculatorContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both required inputs have been checked above. Each call constructs a new component with
      // fresh cached providers.
      return new DaggerCarCalculatorComponent(appComponent, view);
    }
  }
}
