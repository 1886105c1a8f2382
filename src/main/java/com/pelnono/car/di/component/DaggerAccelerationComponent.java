/*
 * Builds the object graph for AccelerationActivity. The builder collects the activity's view and
 * the AppComponent, the private constructor turns them into providers, and inject() hands the
 * activity its presenter. AccelerationModel is made from the repository manager, Gson and
 * Application. The presenter is made from that model, the view, and four AppComponent objects: the
 * error handler, application, image loader and app manager. Both are cached per component, so
 * repeated inject() calls on one component reuse the same model and presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AccelerationContract;
import com.pelnono.car.mvp.model.AccelerationModel;
import com.pelnono.car.mvp.model.AccelerationModel_Factory;
import com.pelnono.car.mvp.presenter.AccelerationPresenter;
import com.pelnono.car.mvp.presenter.AccelerationPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.AccelerationActivity;
import com.pelnono.car.mvp.ui.activity.home.AccelerationActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AccelerationActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAccelerationComponent implements AccelerationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccelerationModel> accelerationModelProvider;

  /**
   * Same provider object as accelerationModelProvider, retyped to the contract's Model so the
   * presenter factory accepts it. Both hand out the one cached model.
   */
  private Provider<AccelerationContract.Model> bindAccelerationModelProvider;

  /**
   * Returns the view passed to the builder on every get().
   */
  private Provider<AccelerationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AccelerationPresenter> accelerationPresenterProvider;

  /**
   * Only the Builder calls this, after both arguments have passed its null and presence checks.
   */
  private DaggerAccelerationComponent(AppComponent appComponentParam, AccelerationContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AccelerationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider before any factory that captures it. Moving a factory line above its
   * inputs would hand it a null provider. The unchecked warning comes from the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AccelerationContract.View viewParam) {
    // Calls AppComponent.repositoryManager() on each get(), so any caching belongs to
    // AppComponent, not to this component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck memoizes the factory: the first get() builds the model and later calls return
    // that same instance, with locking for concurrent first calls.
    this.accelerationModelProvider = DoubleCheck.provider(AccelerationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAccelerationModelProvider = (Provider) accelerationModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Same caching for the presenter, which gets the model through the retyped provider and so
    // shares the cached model.
    this.accelerationPresenterProvider = DoubleCheck.provider(AccelerationPresenter_Factory.create(bindAccelerationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AccelerationActivity activity) {
    injectAccelerationActivity(activity);
  }

  private AccelerationActivity injectAccelerationActivity(AccelerationActivity instance) {
    // The presenter provider is the only one given to the members injector. The first inject()
    // creates the presenter, and the model along with it.
    AccelerationActivity_MembersInjector.create(accelerationPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AccelerationComponent.Builder {
    private AccelerationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AccelerationContract.View view) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccelerationComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(view, AccelerationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccelerationComponent(appComponent, view);
    }
  }
}
