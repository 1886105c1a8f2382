/*
 * Provides AdminAppointListActivity with a presenter by building a small provider graph. The
 * caller sets the View and the AppComponent on the Builder, and build() creates the component. The
 * constructor wires each provider in initialize(), in dependency order: AppComponent accessors
 * first, then the cached model, the View and the cached presenter. inject() passes the presenter
 * provider to the activity's members injector. Every injection through the same component
 * therefore draws on one presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminAppointListContract;
import com.pelnono.car.mvp.model.AdminAppointListModel;
import com.pelnono.car.mvp.model.AdminAppointListModel_Factory;
import com.pelnono.car.mvp.presenter.AdminAppointListPresenter;
import com.pelnono.car.mvp.presenter.AdminAppointListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminAppointListActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminAppointListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminAppointListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminAppointListComponent implements AdminAppointListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the DoubleCheck wrapper around the model factory, so the model is created on first use
   * and then reused.
   */
  private Provider<AdminAppointListModel> adminAppointListModelProvider;

  private Provider<AdminAppointListContract.Model> bindAdminAppointListModelProvider;

  private Provider<AdminAppointListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminAppointListPresenter> adminAppointListPresenterProvider;

  /**
   * Only reachable through Builder.build(). It performs all provider wiring up front; no provider
   * is created lazily afterwards.
   */
  private DaggerAdminAppointListComponent(AppComponent appComponentParam, AdminAppointListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminAppointListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminAppointListContract.View viewParam) {
    // Each get() on these providers forwards to the AppComponent accessor at that moment. Nothing
    // is cached at this level.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.adminAppointListModelProvider = DoubleCheck.provider(AdminAppointListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The cast lets the presenter factory take the model through its contract type while still
    // sharing the cached instance above.
    this.bindAdminAppointListModelProvider = (Provider) adminAppointListModelProvider;
    // This provider always returns the View object given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter factory receives six providers; the model and Application providers are the
    // same ones the model side uses. DoubleCheck builds the presenter on the first get() only.
    this.adminAppointListPresenterProvider = DoubleCheck.provider(AdminAppointListPresenter_Factory.create(bindAdminAppointListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminAppointListActivity activity) {
    injectAdminAppointListActivity(activity);
  }

  private AdminAppointListActivity injectAdminAppointListActivity(AdminAppointListActivity instance) {
    // The shared memoized provider feeds the injector, so repeated inject calls on this component
    // reuse one presenter.
    AdminAppointListActivity_MembersInjector.create(adminAppointListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminAppointListComponent.Builder {
    private AdminAppointListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminAppointListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminAppointListComponent build() {
      // A missing View or AppComponent throws IllegalStateException here. Null values were already
      // refused by the setters.
      Preconditions.checkBuilderRequirement(view, AdminAppointListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminAppointListComponent(appComponent, view);
    }
  }
}
