/*
 * Builds the provider graph behind AdminCustomerListActivity and injects its presenter. The
 * Builder gathers a View and an AppComponent, and build() creates the component, whose
 * initialize() runs once. The model factory gets the repository manager, Gson and Application
 * providers. The presenter factory gets the model, the View, the error handler, Application, the
 * image loader and the app manager. inject() passes the memoized presenter provider to the
 * activity's members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;
import com.pelnono.car.mvp.model.AdminCustomerListModel;
import com.pelnono.car.mvp.model.AdminCustomerListModel_Factory;
import com.pelnono.car.mvp.presenter.AdminCustomerListPresenter;
import com.pelnono.car.mvp.presenter.AdminCustomerListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminCustomerListActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminCustomerListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminCustomerListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminCustomerListComponent implements AdminCustomerListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The cached model provider; the presenter reads it through bindAdminCustomerListModelProvider,
   * which is this same object.
   */
  private Provider<AdminCustomerListModel> adminCustomerListModelProvider;

  private Provider<AdminCustomerListContract.Model> bindAdminCustomerListModelProvider;

  private Provider<AdminCustomerListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminCustomerListPresenter> adminCustomerListPresenterProvider;

  private DaggerAdminCustomerListComponent(AppComponent appComponentParam, AdminCustomerListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty Builder. Builders are not shared between components.
   */
  public static AdminCustomerListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminCustomerListContract.View viewParam) {
    // These method references ask the AppComponent on every get(). Any reuse of the returned
    // objects comes from the AppComponent itself.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck means the model factory runs at most once for this component. The first get()
    // builds the model, and later calls return it.
    this.adminCustomerListModelProvider = DoubleCheck.provider(AdminCustomerListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAdminCustomerListModelProvider = (Provider) adminCustomerListModelProvider;
    // Wraps the View so that get() always returns the object given to view().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is memoized the same way. Because both the model and the presenter providers
    // are cached, one component yields one presenter holding one model.
    this.adminCustomerListPresenterProvider = DoubleCheck.provider(AdminCustomerListPresenter_Factory.create(bindAdminCustomerListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminCustomerListActivity activity) {
    injectAdminCustomerListActivity(activity);
  }

  private AdminCustomerListActivity injectAdminCustomerListActivity(AdminCustomerListActivity instance) {
    // The activity receives the presenter from the shared provider, so repeated injections through
    // this component get the same presenter.
    AdminCustomerListActivity_MembersInjector.create(adminCustomerListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminCustomerListComponent.Builder {
    private AdminCustomerListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminCustomerListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here, so build() can only fail for a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminCustomerListComponent build() {
      // Checked before construction; a skipped setter throws IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(view, AdminCustomerListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminCustomerListComponent(appComponent, view);
    }
  }
}
