/*
 * Provides MaintenanceManagementFragment with a presenter whose model and collaborators are
 * assembled here. The intended sequence is builder(), then view() and appComponent(), then
 * build(), then inject. The builder checks that both inputs are present before the constructor
 * runs. initialize then links AppComponent-backed providers into a DoubleCheck-cached model,
 * exposed as the contract type, and a DoubleCheck-cached presenter. Because of that caching, every
 * injection through one component shares the same presenter and model. A separately built
 * component starts with fresh instances.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;
import com.pelnono.car.mvp.model.MaintenanceManagementModel;
import com.pelnono.car.mvp.model.MaintenanceManagementModel_Factory;
import com.pelnono.car.mvp.presenter.MaintenanceManagementPresenter;
import com.pelnono.car.mvp.presenter.MaintenanceManagementPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.MaintenanceManagementFragment;
import com.pelnono.car.mvp.ui.fragment.MaintenanceManagementFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MaintenanceManagementFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMaintenanceManagementComponent implements MaintenanceManagementComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazily creates one MaintenanceManagementModel per component. The repository manager, Gson and
   * Application are read from the AppComponent only at that first creation.
   */
  private Provider<MaintenanceManagementModel> maintenanceManagementModelProvider;

  /**
   * An alias of the model provider cast to MaintenanceManagementContract.Model. It adds no caching
   * of its own and relies on the DoubleCheck underneath.
   */
  private Provider<MaintenanceManagementContract.Model> bindMaintenanceManagementModelProvider;

  /**
   * Backed by InstanceFactory, so it never constructs a view and only returns the one handed to
   * the builder.
   */
  private Provider<MaintenanceManagementContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintenanceManagementPresenter> maintenanceManagementPresenterProvider;

  private DaggerMaintenanceManagementComponent(AppComponent appComponentParam, MaintenanceManagementContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MaintenanceManagementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency graph: a factory created before its input field is
   * assigned would keep a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MaintenanceManagementContract.View viewParam) {
    // Method references defer every lookup to the AppComponent at get() time, so this component
    // stores no framework objects.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.maintenanceManagementModelProvider = DoubleCheck.provider(MaintenanceManagementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMaintenanceManagementModelProvider = (Provider) maintenanceManagementModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is built only when the members injector first asks for it. After that,
    // DoubleCheck returns the same instance, for example to a second fragment injected through
    // this component.
    this.maintenanceManagementPresenterProvider = DoubleCheck.provider(MaintenanceManagementPresenter_Factory.create(bindMaintenanceManagementModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MaintenanceManagementFragment fragment) {
    injectMaintenanceManagementFragment(fragment);
  }

  private MaintenanceManagementFragment injectMaintenanceManagementFragment(MaintenanceManagementFragment instance) {
    // The scoped provider is passed to the fragment's members injector, which performs the field
    // injection. The same fragment reference is returned.
    MaintenanceManagementFragment_MembersInjector.create(maintenanceManagementPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Stores the two mandatory inputs. A null argument fails immediately with NullPointerException,
   * and calling a setter again replaces the stored value.
   */
  private static final class Builder implements MaintenanceManagementComponent.Builder {
    private MaintenanceManagementContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MaintenanceManagementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MaintenanceManagementComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was not
      // called.
      Preconditions.checkBuilderRequirement(view, MaintenanceManagementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaintenanceManagementComponent(appComponent, view);
    }
  }
}
