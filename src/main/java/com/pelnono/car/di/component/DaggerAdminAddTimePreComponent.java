/*
 * Assembles the dependencies of AdminAddTimePreActivity and injects its presenter. builder()
 * returns a Builder that collects the View and the AppComponent, and build() passes them to the
 * private constructor. The constructor wires the providers in initialize(). The presenter factory
 * draws on the model provider, the View, and five objects read from the AppComponent. inject()
 * then applies the presenter provider to the activity through its members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminAddTimePreContract;
import com.pelnono.car.mvp.model.AdminAddTimePreModel;
import com.pelnono.car.mvp.model.AdminAddTimePreModel_Factory;
import com.pelnono.car.mvp.presenter.AdminAddTimePrePresenter;
import com.pelnono.car.mvp.presenter.AdminAddTimePrePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimePreActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimePreActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminAddTimePreActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminAddTimePreComponent implements AdminAddTimePreComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminAddTimePreModel> adminAddTimePreModelProvider;

  private Provider<AdminAddTimePreContract.Model> bindAdminAddTimePreModelProvider;

  private Provider<AdminAddTimePreContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminAddTimePrePresenter> adminAddTimePrePresenterProvider;

  /**
   * Private, so components can only come from the Builder, which has already checked both
   * arguments for null. All wiring happens once, here, and is never redone.
   */
  private DaggerAdminAddTimePreComponent(AppComponent appComponentParam, AdminAddTimePreContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminAddTimePreComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminAddTimePreContract.View viewParam) {
    // These method references call the AppComponent again on each get(). Whether the repository
    // manager, Gson or Application are shared instances depends on the AppComponent, not on this
    // class.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.adminAddTimePreModelProvider = DoubleCheck.provider(AdminAddTimePreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The unchecked cast reuses the DoubleCheck provider as the contract's Model provider. Both
    // names thus resolve to one model per component.
    this.bindAdminAddTimePreModelProvider = (Provider) adminAddTimePreModelProvider;
    // get() always returns the exact View object given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter provider is memoized as well. Nothing is constructed during initialize; the
    // first get() builds the presenter with all six providers, and later requests reuse it.
    this.adminAddTimePrePresenterProvider = DoubleCheck.provider(AdminAddTimePrePresenter_Factory.create(bindAdminAddTimePreModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminAddTimePreActivity activity) {
    injectAdminAddTimePreActivity(activity);
  }

  private AdminAddTimePreActivity injectAdminAddTimePreActivity(AdminAddTimePreActivity instance) {
    AdminAddTimePreActivity_MembersInjector.create(adminAddTimePrePresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value set wins.
   */
  private static final class Builder implements AdminAddTimePreComponent.Builder {
    private AdminAddTimePreContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminAddTimePreContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminAddTimePreComponent build() {
      // Both inputs are mandatory. A missing one fails here with IllegalStateException rather than
      // later as a null inside a provider.
      Preconditions.checkBuilderRequirement(view, AdminAddTimePreContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminAddTimePreComponent(appComponent, view);
    }
  }
}
