/*
 * Provides VehicleCarBrandActivity with a presenter built from its view and the AppComponent. The
 * builder collects both, rejects nulls at once and rejects missing values at build(); the
 * constructor then runs initialize, which only connects providers. The model and the presenter are
 * built on the first get(), during inject, and DoubleCheck keeps each as one instance for the life
 * of this component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;
import com.pelnono.car.mvp.model.VehicleCarBrandModel;
import com.pelnono.car.mvp.model.VehicleCarBrandModel_Factory;
import com.pelnono.car.mvp.presenter.VehicleCarBrandPresenter;
import com.pelnono.car.mvp.presenter.VehicleCarBrandPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.VehicleCarBrandActivity;
import com.pelnono.car.mvp.ui.activity.golo.VehicleCarBrandActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for VehicleCarBrandActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerVehicleCarBrandComponent implements VehicleCarBrandComponent {
  /**
   * Delegates to the AppComponent on every get(), with no caching at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * First get() builds the model from the repository manager, Gson and Application providers;
   * later calls return it unchanged.
   */
  private Provider<VehicleCarBrandModel> vehicleCarBrandModelProvider;

  private Provider<VehicleCarBrandContract.Model> bindVehicleCarBrandModelProvider;

  /**
   * Hands back the view passed to the builder on every call.
   */
  private Provider<VehicleCarBrandContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity injected by this component shares a single presenter.
   */
  private Provider<VehicleCarBrandPresenter> vehicleCarBrandPresenterProvider;

  private DaggerVehicleCarBrandComponent(AppComponent appComponentParam, VehicleCarBrandContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VehicleCarBrandComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final VehicleCarBrandContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.vehicleCarBrandModelProvider = DoubleCheck.provider(VehicleCarBrandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast that lets the contract's Model binding reuse the memoized model provider; the
    // unchecked warning it raises is the one suppressed above.
    this.bindVehicleCarBrandModelProvider = (Provider) vehicleCarBrandModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.vehicleCarBrandPresenterProvider = DoubleCheck.provider(VehicleCarBrandPresenter_Factory.create(bindVehicleCarBrandModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VehicleCarBrandActivity activity) {
    injectVehicleCarBrandActivity(activity);
  }

  private VehicleCarBrandActivity injectVehicleCarBrandActivity(VehicleCarBrandActivity instance) {
    // The injector reads vehicleCarBrandPresenterProvider, so this is where the presenter, and
    // through it the model, first get built.
    VehicleCarBrandActivity_MembersInjector.create(vehicleCarBrandPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements VehicleCarBrandComponent.Builder {
    private VehicleCarBrandContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VehicleCarBrandContract.View view) {
      // Throws NullPointerException for a null view; setting it again replaces the earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VehicleCarBrandComponent build() {
      // Missing setters surface as IllegalStateException, naming the type that was never supplied.
      Preconditions.checkBuilderRequirement(view, VehicleCarBrandContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleCarBrandComponent(appComponent, view);
    }
  }
}
