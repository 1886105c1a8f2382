/*
 * Assembles the presenter for CarReminderSwitchActivity from a view and an AppComponent. The
 * Builder collects both, and build() checks them and calls initialize. initialize builds a
 * provider chain: the model draws on the repository manager, Gson and Application, and the
 * presenter on that model, the view and four AppComponent objects. Calling inject triggers
 * creation; model and presenter then stay cached in this component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;
import com.pelnono.car.mvp.model.CarReminderSwitchModel;
import com.pelnono.car.mvp.model.CarReminderSwitchModel_Factory;
import com.pelnono.car.mvp.presenter.CarReminderSwitchPresenter;
import com.pelnono.car.mvp.presenter.CarReminderSwitchPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarReminderSwitchActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarReminderSwitchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarReminderSwitchActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarReminderSwitchComponent implements CarReminderSwitchComponent {
  /**
   * This and the other method-reference providers delegate to the AppComponent on each get(); only
   * the model and presenter providers cache.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Trace of a first get(): repository manager, Gson and Application are fetched, and the model is
   * constructed and stored; any later get() returns the stored model.
   */
  private Provider<CarReminderSwitchModel> carReminderSwitchModelProvider;

  /**
   * Alias of the model provider, typed as the contract interface the presenter's factory expects.
   */
  private Provider<CarReminderSwitchContract.Model> bindCarReminderSwitchModelProvider;

  private Provider<CarReminderSwitchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarReminderSwitchPresenter> carReminderSwitchPresenterProvider;

  private DaggerCarReminderSwitchComponent(AppComponent appComponentParam, CarReminderSwitchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarReminderSwitchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarReminderSwitchContract.View viewParam) {
    // Order is required: factories capture the provider fields as they are at create time, so a
    // field used before it is assigned would reach the factory as null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carReminderSwitchModelProvider = DoubleCheck.provider(CarReminderSwitchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // An unchecked raw cast; no new provider is created, so the contract binding shares the cached
    // model.
    this.bindCarReminderSwitchModelProvider = (Provider) carReminderSwitchModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Both the presenter and its model are created lazily; initialize itself constructs neither.
    this.carReminderSwitchPresenterProvider = DoubleCheck.provider(CarReminderSwitchPresenter_Factory.create(bindCarReminderSwitchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarReminderSwitchActivity activity) {
    injectCarReminderSwitchActivity(activity);
  }

  private CarReminderSwitchActivity injectCarReminderSwitchActivity(CarReminderSwitchActivity instance) {
    // Gets the presenter through the cached provider and sets it on the activity; a second inject
    // sees the same presenter.
    CarReminderSwitchActivity_MembersInjector.create(carReminderSwitchPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarReminderSwitchComponent.Builder {
    private CarReminderSwitchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarReminderSwitchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarReminderSwitchComponent build() {
      // Throws IllegalStateException naming the type that was never set; the component is only
      // constructed when both checks pass.
      Preconditions.checkBuilderRequirement(view, CarReminderSwitchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarReminderSwitchComponent(appComponent, view);
    }
  }
}
