/*
 * Builds the dependency graph for the calculator-parameter activity and fills in its presenter. A
 * caller sets the view and the AppComponent on the builder, and build() runs initialize once.
 * initialize links the providers in dependency order: AppComponent accessors feed the model
 * factory, and the cached model plus the view feed the presenter factory. Each later inject() call
 * hands the cached presenter provider to the members injector. As a result, every injection
 * through one component gets the same presenter, and that presenter holds the same model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;
import com.pelnono.car.mvp.model.CarCalculatorParameterNewModel;
import com.pelnono.car.mvp.model.CarCalculatorParameterNewModel_Factory;
import com.pelnono.car.mvp.presenter.CarCalculatorParameterNewPresenter;
import com.pelnono.car.mvp.presenter.CarCalculatorParameterNewPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorParameterNewActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorParameterNewActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarCalculatorParameterNewActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarCalculatorParameterNewComponent implements CarCalculatorParameterNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the first model it builds. Every later get() returns that same object, including calls
   * made through the contract-typed provider below.
   */
  private Provider<CarCalculatorParameterNewModel> carCalculatorParameterNewModelProvider;

  private Provider<CarCalculatorParameterNewContract.Model> bindCarCalculatorParameterNewModelProvider;

  private Provider<CarCalculatorParameterNewContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarCalculatorParameterNewPresenter> carCalculatorParameterNewPresenterProvider;

  private DaggerCarCalculatorParameterNewComponent(AppComponent appComponentParam, CarCalculatorParameterNewContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarCalculatorParameterNewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider fields as they are when it is created, so
   * a provider read before its assignment would be kept as null and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarCalculatorParameterNewContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carCalculatorParameterNewModelProvider = DoubleCheck.provider(CarCalculatorParameterNewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast that reuses the cached model provider for the contract type. Because of
    // it, the presenter receives the one cached model rather than a second instance.
    this.bindCarCalculatorParameterNewModelProvider = (Provider) carCalculatorParameterNewModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is cached like the model. Its first get() also triggers creation of the model,
    // and later calls reuse both objects.
    this.carCalculatorParameterNewPresenterProvider = DoubleCheck.provider(CarCalculatorParameterNewPresenter_Factory.create(bindCarCalculatorParameterNewModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCalculatorParameterNewActivity activity) {
    injectCarCalculatorParameterNewActivity(activity);
  }

  /**
   * Hands the injector a provider, not a presenter. The presenter and model are therefore built on
   * the first injection, not when the component is built.
   */
  private CarCalculatorParameterNewActivity injectCarCalculatorParameterNewActivity(CarCalculatorParameterNewActivity instance) {
    CarCalculatorParameterNewActivity_MembersInjector.create(carCalculatorParameterNewPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarCalculatorParameterNewComponent.Builder {
    private CarCalculatorParameterNewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarCalculatorParameterNewContract.View view) {
      // A null view fails here at once with a NullPointerException, not later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarCalculatorParameterNewComponent build() {
      // Throws IllegalStateException naming the type if its setter was never called.
      Preconditions.checkBuilderRequirement(view, CarCalculatorParameterNewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own cached model and presenter, so two
      // builds give two separate presenters.
      return new DaggerCarCalculatorParameterNewComponent(appComponent, view);
    }
  }
}
