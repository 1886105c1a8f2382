/*
 * Assembles the maintenance screen's model and presenter and injects them into
 * MaintenanceFragment. A Builder gathers the view and the AppComponent, and build() passes them to
 * the private constructor, which calls initialize once. initialize fetches framework objects from
 * the AppComponent through method references and wraps the model and presenter factories in
 * DoubleCheck. As a result, each component keeps a single model and a single presenter, and both
 * are created on first request.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MaintenanceContract;
import com.pelnono.car.mvp.model.MaintenanceModel;
import com.pelnono.car.mvp.model.MaintenanceModel_Factory;
import com.pelnono.car.mvp.presenter.MaintenancePresenter;
import com.pelnono.car.mvp.presenter.MaintenancePresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.MaintenanceFragment;
import com.pelnono.car.mvp.ui.fragment.MaintenanceFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MaintenanceFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMaintenanceComponent implements MaintenanceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() constructs MaintenanceModel from the repository manager, Gson and Application.
   * DoubleCheck returns that same object on every later call from this component.
   */
  private Provider<MaintenanceModel> maintenanceModelProvider;

  /**
   * The cached model provider reused under the contract type, so the model is never built twice.
   */
  private Provider<MaintenanceContract.Model> bindMaintenanceModelProvider;

  private Provider<MaintenanceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintenancePresenter> maintenancePresenterProvider;

  private DaggerMaintenanceComponent(AppComponent appComponentParam, MaintenanceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MaintenanceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because each factory captures the current value of its
   * provider fields. The unchecked suppression covers the raw model cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MaintenanceContract.View viewParam) {
    // Each get() calls the AppComponent method again. This class keeps no copy of the result.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.maintenanceModelProvider = DoubleCheck.provider(MaintenanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMaintenanceModelProvider = (Provider) maintenanceModelProvider;
    // Supplies the fragment-facing view given to the builder. It is the same reference every time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is assembled from the contract model, the view and four AppComponent objects,
    // and it is kept for the component's lifetime. A new component means a new presenter and a new
    // model.
    this.maintenancePresenterProvider = DoubleCheck.provider(MaintenancePresenter_Factory.create(bindMaintenanceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MaintenanceFragment fragment) {
    injectMaintenanceFragment(fragment);
  }

  private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
    // Hands the scoped presenter provider to the fragment's members injector. Injecting the same
    // fragment twice with one component reuses the same presenter. The fragment passed in is also
    // the one returned.
    MaintenanceFragment_MembersInjector.create(maintenancePresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Requires a view and an AppComponent. Each setter throws NullPointerException on null and
   * overwrites any earlier value.
   */
  private static final class Builder implements MaintenanceComponent.Builder {
    private MaintenanceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MaintenanceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MaintenanceComponent build() {
      // Throws IllegalStateException if either setter was skipped, so initialize never sees a
      // missing input.
      Preconditions.checkBuilderRequirement(view, MaintenanceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaintenanceComponent(appComponent, view);
    }
  }
}
