/*
 * Wires AdminMedicalListActivity to its presenter by building one provider graph per component
 * instance and filling the activity's presenter field on request. The Builder collects the view
 * and the AppComponent, both mandatory, and build() passes them to the private constructor, which
 * runs initialize once to assign all provider fields. Framework objects are fetched from the
 * AppComponent each time they are asked for, while the model and presenter are memoized. Neither
 * the model nor the presenter is constructed until the first inject call pulls the presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;
import com.pelnono.car.mvp.model.AdminMedicalListModel;
import com.pelnono.car.mvp.model.AdminMedicalListModel_Factory;
import com.pelnono.car.mvp.presenter.AdminMedicalListPresenter;
import com.pelnono.car.mvp.presenter.AdminMedicalListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminMedicalListActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminMedicalListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminMedicalListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminMedicalListComponent implements AdminMedicalListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminMedicalListModel> adminMedicalListModelProvider;

  /**
   * Holds the same memoized provider as the model field above, typed as the contract interface the
   * presenter factory takes, so no second model instance exists.
   */
  private Provider<AdminMedicalListContract.Model> bindAdminMedicalListModelProvider;

  private Provider<AdminMedicalListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminMedicalListPresenter> adminMedicalListPresenterProvider;

  private DaggerAdminMedicalListComponent(AppComponent appComponentParam, AdminMedicalListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminMedicalListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminMedicalListContract.View viewParam) {
    // Each method reference calls back into the AppComponent on every get(), so these providers
    // keep no instance of their own.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck builds the model on the first get() and returns that object afterwards, also
    // across threads; the three providers must already be assigned above, or the factory would
    // receive null fields.
    this.adminMedicalListModelProvider = DoubleCheck.provider(AdminMedicalListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This raw cast is why the unchecked warning is suppressed; the presenter ends up with the
    // same single model instance.
    this.bindAdminMedicalListModelProvider = (Provider) adminMedicalListModelProvider;
    // Every get() returns exactly the view given to the builder; that view is non-null because the
    // builder rejects null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Also memoized: the first get() constructs the presenter from the bound model, the view and
    // the framework providers, creating the model too if it does not exist yet.
    this.adminMedicalListPresenterProvider = DoubleCheck.provider(AdminMedicalListPresenter_Factory.create(bindAdminMedicalListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminMedicalListActivity activity) {
    injectAdminMedicalListActivity(activity);
  }

  private AdminMedicalListActivity injectAdminMedicalListActivity(AdminMedicalListActivity instance) {
    // A fresh MembersInjector is made per call, but it reads the memoized presenter provider, so
    // repeated injections through this component set the same presenter.
    AdminMedicalListActivity_MembersInjector.create(adminMedicalListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminMedicalListComponent.Builder {
    private AdminMedicalListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminMedicalListContract.View view) {
      // A null view fails at once with a NullPointerException; calling this again replaces the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminMedicalListComponent build() {
      // A missing input fails here with an IllegalStateException naming its type, before any
      // provider exists; each build() yields an independent component with its own model and
      // presenter.
      Preconditions.checkBuilderRequirement(view, AdminMedicalListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminMedicalListComponent(appComponent, view);
    }
  }
}
