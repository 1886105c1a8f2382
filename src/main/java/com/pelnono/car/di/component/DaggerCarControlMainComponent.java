/*
 * Assembles the car control screen's presenter and model and injects the presenter into the
 * activity. build() runs only after both the view and the AppComponent are set, and it links all
 * providers in a single initialize pass. Framework objects are fetched from the AppComponent
 * whenever a factory asks for them. The model and presenter are cached per component instance.
 * Repeated inject() calls on one component reuse that presenter instead of building another.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarControlMainContract;
import com.pelnono.car.mvp.model.CarControlMainModel;
import com.pelnono.car.mvp.model.CarControlMainModel_Factory;
import com.pelnono.car.mvp.presenter.CarControlMainPresenter;
import com.pelnono.car.mvp.presenter.CarControlMainPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.control.CarControlMainActivity;
import com.pelnono.car.mvp.ui.activity.control.CarControlMainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarControlMainActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarControlMainComponent implements CarControlMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarControlMainModel> carControlMainModelProvider;

  private Provider<CarControlMainContract.Model> bindCarControlMainModelProvider;

  private Provider<CarControlMainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarControlMainPresenter> carControlMainPresenterProvider;

  private DaggerCarControlMainComponent(AppComponent appComponentParam, CarControlMainContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarControlMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider after all of its inputs, because the factories keep references to the
   * provider fields as they are at this point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarControlMainContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory receives three AppComponent-backed providers. The DoubleCheck wrapper keeps the
    // first model built and returns it from then on.
    this.carControlMainModelProvider = DoubleCheck.provider(CarControlMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reuses the scoped model provider under the contract type through an unchecked cast, so the
    // presenter and any other contract-typed user share one model.
    this.bindCarControlMainModelProvider = (Provider) carControlMainModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is scoped per component. Its first get() builds it with the shared model, the
    // view and four framework services.
    this.carControlMainPresenterProvider = DoubleCheck.provider(CarControlMainPresenter_Factory.create(bindCarControlMainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarControlMainActivity activity) {
    injectCarControlMainActivity(activity);
  }

  /**
   * Delegates to the members injector, which reads the presenter provider during injection; the
   * activity object is returned unchanged.
   */
  private CarControlMainActivity injectCarControlMainActivity(CarControlMainActivity instance) {
    CarControlMainActivity_MembersInjector.create(carControlMainPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Holds the view and AppComponent between the setter calls and build().
   */
  private static final class Builder implements CarControlMainComponent.Builder {
    private CarControlMainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarControlMainContract.View view) {
      // checkNotNull throws NullPointerException for a null view instead of storing it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null check for the AppComponent; a repeated call overwrites the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarControlMainComponent build() {
      // Fails with IllegalStateException when a required setter was skipped.
      Preconditions.checkBuilderRequirement(view, CarControlMainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component each time, so the caller decides how long the cached presenter lives by
      // keeping or dropping this object.
      return new DaggerCarControlMainComponent(appComponent, view);
    }
  }
}
