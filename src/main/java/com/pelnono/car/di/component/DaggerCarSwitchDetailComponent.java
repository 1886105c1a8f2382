/*
 * Wires CarSwitchDetailActivity's presenter. The Builder requires the view and the AppComponent
 * before build() runs initialize. initialize links providers so the model is made from the
 * repository manager, Gson and Application, and the presenter from that model, the view, the error
 * handler, Application, image loader and app manager. Both are made on the first inject and reused
 * after.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;
import com.pelnono.car.mvp.model.CarSwitchDetailModel;
import com.pelnono.car.mvp.model.CarSwitchDetailModel_Factory;
import com.pelnono.car.mvp.presenter.CarSwitchDetailPresenter;
import com.pelnono.car.mvp.presenter.CarSwitchDetailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarSwitchDetailActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarSwitchDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarSwitchDetailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarSwitchDetailComponent implements CarSwitchDetailComponent {
  /**
   * Calls AppComponent.repositoryManager() on every get(); the value is not kept here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() builds the model and caches it; any later get() returns that instance.
   */
  private Provider<CarSwitchDetailModel> carSwitchDetailModelProvider;

  private Provider<CarSwitchDetailContract.Model> bindCarSwitchDetailModelProvider;

  /**
   * Wraps the view from the builder and returns it unchanged on each get().
   */
  private Provider<CarSwitchDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarSwitchDetailPresenter> carSwitchDetailPresenterProvider;

  private DaggerCarSwitchDetailComponent(AppComponent appComponentParam, CarSwitchDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarSwitchDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarSwitchDetailContract.View viewParam) {
    // The order is needed: a factory keeps the provider fields passed at create time, so using a
    // field here before it is assigned would leave that factory with null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carSwitchDetailModelProvider = DoubleCheck.provider(CarSwitchDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast to the contract type; the unchecked warning it causes is what the method annotation
    // suppresses.
    this.bindCarSwitchDetailModelProvider = (Provider) carSwitchDetailModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Neither model nor presenter is constructed here; both wait for the first get().
    this.carSwitchDetailPresenterProvider = DoubleCheck.provider(CarSwitchDetailPresenter_Factory.create(bindCarSwitchDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarSwitchDetailActivity activity) {
    injectCarSwitchDetailActivity(activity);
  }

  private CarSwitchDetailActivity injectCarSwitchDetailActivity(CarSwitchDetailActivity instance) {
    // Asks the presenter provider for its value and assigns it to the activity; the first call
    // creates model and presenter, and later calls reuse them.
    CarSwitchDetailActivity_MembersInjector.create(carSwitchDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Setters may come in any order; each returns this for chaining.
   */
  private static final class Builder implements CarSwitchDetailComponent.Builder {
    private CarSwitchDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarSwitchDetailContract.View view) {
      // A null view fails here with NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarSwitchDetailComponent build() {
      // Throws IllegalStateException naming the type if either setter was skipped, so no component
      // with a missing input is made.
      Preconditions.checkBuilderRequirement(view, CarSwitchDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarSwitchDetailComponent(appComponent, view);
    }
  }
}
