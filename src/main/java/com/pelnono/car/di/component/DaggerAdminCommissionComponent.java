/*
 * Supplies AdminCommissionActivity with its presenter. builder() starts a Builder, view() and
 * appComponent() store the two inputs, and build() checks both before calling the private
 * constructor. initialize() then turns AppComponent accessors into providers and memoizes the
 * model and the presenter. inject() hands the presenter provider to the activity's members
 * injector. Each component keeps its own model and presenter, so building a second component gives
 * new instances.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminCommissionContract;
import com.pelnono.car.mvp.model.AdminCommissionModel;
import com.pelnono.car.mvp.model.AdminCommissionModel_Factory;
import com.pelnono.car.mvp.presenter.AdminCommissionPresenter;
import com.pelnono.car.mvp.presenter.AdminCommissionPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminCommissionActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminCommissionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminCommissionActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminCommissionComponent implements AdminCommissionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminCommissionModel> adminCommissionModelProvider;

  /**
   * Refers to the same object as adminCommissionModelProvider, typed as the contract interface
   * that the presenter factory expects.
   */
  private Provider<AdminCommissionContract.Model> bindAdminCommissionModelProvider;

  private Provider<AdminCommissionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminCommissionPresenter> adminCommissionPresenterProvider;

  /**
   * All wiring runs once in this constructor. Both arguments reach it non-null because the Builder
   * enforces that first.
   */
  private DaggerAdminCommissionComponent(AppComponent appComponentParam, AdminCommissionContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminCommissionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the factories store the provider fields they receive. Each field must be
   * assigned before the line that passes it, or a factory would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminCommissionContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck wraps the factory so the model is created on the first get(). It is then
    // returned unchanged, with locking against concurrent first calls.
    this.adminCommissionModelProvider = DoubleCheck.provider(AdminCommissionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAdminCommissionModelProvider = (Provider) adminCommissionModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter provider is memoized too. The first request builds the presenter from the six
    // providers, and every later request returns it.
    this.adminCommissionPresenterProvider = DoubleCheck.provider(AdminCommissionPresenter_Factory.create(bindAdminCommissionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminCommissionActivity activity) {
    injectAdminCommissionActivity(activity);
  }

  private AdminCommissionActivity injectAdminCommissionActivity(AdminCommissionActivity instance) {
    // A fresh injector object is built per call, but both read the same memoized provider, so they
    // share the presenter.
    AdminCommissionActivity_MembersInjector.create(adminCommissionPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminCommissionComponent.Builder {
    private AdminCommissionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminCommissionContract.View view) {
      // A null View is refused here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminCommissionComponent build() {
      // Throws IllegalStateException naming the type if a required setter was never called.
      Preconditions.checkBuilderRequirement(view, AdminCommissionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminCommissionComponent(appComponent, view);
    }
  }
}
