/*
 * Assembles what AddCarContractActivity needs. The builder gathers the view and the AppComponent,
 * and initialize() links AppComponent's objects into a model factory and then a presenter factory.
 * AddCarContractModel is built from the repository manager, Gson and Application.
 * AddCarContractPresenter is built from that model, the view, the error handler, the application,
 * the image loader and the app manager. Both are memoized per component instance, so injecting the
 * same activity twice through one component reuses them, while a newly built component starts
 * fresh.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AddCarContractContract;
import com.pelnono.car.mvp.model.AddCarContractModel;
import com.pelnono.car.mvp.model.AddCarContractModel_Factory;
import com.pelnono.car.mvp.presenter.AddCarContractPresenter;
import com.pelnono.car.mvp.presenter.AddCarContractPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AddCarContractActivity;
import com.pelnono.car.mvp.ui.activity.admin.AddCarContractActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AddCarContractActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAddCarContractComponent implements AddCarContractComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddCarContractModel> addCarContractModelProvider;

  /**
   * The same memoized provider as addCarContractModelProvider, retyped to
   * AddCarContractContract.Model so the presenter factory accepts it, which means presenter and
   * model provider share one model.
   */
  private Provider<AddCarContractContract.Model> bindAddCarContractModelProvider;

  /**
   * Always returns the view instance passed to the builder.
   */
  private Provider<AddCarContractContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddCarContractPresenter> addCarContractPresenterProvider;

  /**
   * Private, and reached only from the Builder after its null and presence checks.
   */
  private DaggerAddCarContractComponent(AppComponent appComponentParam, AddCarContractContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddCarContractComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the factory that captures it. If a factory line moved above
   * one of its inputs, it would keep a null provider and fail on first use. The unchecked
   * suppression covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AddCarContractContract.View viewParam) {
    // Each get() calls into AppComponent, so lifetime and caching of these objects are decided
    // there, not here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() builds the model and later gets return that instance. DoubleCheck locks so
    // that concurrent first calls still yield a single model.
    this.addCarContractModelProvider = DoubleCheck.provider(AddCarContractModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAddCarContractModelProvider = (Provider) addCarContractModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is wrapped the same way and receives the shared model through the retyped
    // provider.
    this.addCarContractPresenterProvider = DoubleCheck.provider(AddCarContractPresenter_Factory.create(bindAddCarContractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AddCarContractActivity activity) {
    injectAddCarContractActivity(activity);
  }

  private AddCarContractActivity injectAddCarContractActivity(AddCarContractActivity instance) {
    // The members injector gets only the presenter provider. The first inject() creates the
    // presenter, and the model with it.
    AddCarContractActivity_MembersInjector.create(addCarContractPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AddCarContractComponent.Builder {
    private AddCarContractContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddCarContractContract.View view) {
      // A null view fails here with NullPointerException instead of inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddCarContractComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called, so no half-built component is returned.
      Preconditions.checkBuilderRequirement(view, AddCarContractContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddCarContractComponent(appComponent, view);
    }
  }
}
