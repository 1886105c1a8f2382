/*
 * Wires the car fragment's presenter, combining a model and the fragment's view with framework
 * services from the AppComponent. The builder collects the two inputs, and build() checks them and
 * links every provider once. On each inject() call, the cached presenter provider fills the
 * fragment's presenter field. Model and presenter are created on first use and then reused for the
 * life of this component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarContract;
import com.pelnono.car.mvp.model.CarModel;
import com.pelnono.car.mvp.model.CarModel_Factory;
import com.pelnono.car.mvp.presenter.CarPresenter;
import com.pelnono.car.mvp.presenter.CarPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.CarFragment;
import com.pelnono.car.mvp.ui.fragment.CarFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarComponent implements CarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarModel> carModelProvider;

  private Provider<CarContract.Model> bindCarModelProvider;

  /**
   * Always returns the view handed to the builder; it never creates a new one.
   */
  private Provider<CarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarPresenter> carPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both arguments are non-null here.
   */
  private DaggerCarComponent(AppComponent appComponentParam, CarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Wrapped in DoubleCheck so that the model is built once per component, on the first request.
    this.carModelProvider = DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindCarModelProvider = (Provider) carModelProvider;
    // Wraps the view, which the builder has already checked for null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Built last because it reads both the model and view providers assigned just above. Placing
    // it earlier would hand the factory null providers.
    this.carPresenterProvider = DoubleCheck.provider(CarPresenter_Factory.create(bindCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Takes a fragment rather than an activity; otherwise injection works the same way through the
   * members injector.
   */
  @Override
  public void inject(CarFragment fragment) {
    injectCarFragment(fragment);
  }

  /**
   * Sets the presenter field from the cached provider. The first call triggers creation of the
   * presenter and the model.
   */
  private CarFragment injectCarFragment(CarFragment instance) {
    CarFragment_MembersInjector.create(carPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Stores the two required inputs until build(); setters may be called in either order.
   */
  private static final class Builder implements CarComponent.Builder {
    private CarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarComponent build() {
      // Throws IllegalStateException naming the view type if view() was never called.
      Preconditions.checkBuilderRequirement(view, CarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes an independent component with its own model and presenter.
      return new DaggerCarComponent(appComponent, view);
    }
  }
}
