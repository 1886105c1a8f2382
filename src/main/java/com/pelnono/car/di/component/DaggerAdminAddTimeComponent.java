/*
 * Builds and injects the object graph for AdminAddTimeActivity. A caller gets a Builder from
 * builder(), gives it the View and the AppComponent, and build() passes both to the private
 * constructor. The constructor wires every provider once in initialize(). inject() then hands the
 * presenter provider to the activity's members injector. The presenter is created from the cached
 * model, the View, and the objects the AppComponent exposes.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;
import com.pelnono.car.mvp.model.AdminAddTimeModel;
import com.pelnono.car.mvp.model.AdminAddTimeModel_Factory;
import com.pelnono.car.mvp.presenter.AdminAddTimePresenter;
import com.pelnono.car.mvp.presenter.AdminAddTimePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimeActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminAddTimeActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminAddTimeComponent implements AdminAddTimeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminAddTimeModel> adminAddTimeModelProvider;

  private Provider<AdminAddTimeContract.Model> bindAdminAddTimeModelProvider;

  private Provider<AdminAddTimeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminAddTimePresenter> adminAddTimePresenterProvider;

  private DaggerAdminAddTimeComponent(AppComponent appComponentParam, AdminAddTimeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminAddTimeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory stores the provider fields it is given at create
   * time. Any field passed as an argument must therefore already be assigned, or the factory would
   * keep a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminAddTimeContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck builds the model on the first get() and returns that same instance on every
    // later get(). Its locking keeps concurrent first calls to a single instance.
    this.adminAddTimeModelProvider = DoubleCheck.provider(AdminAddTimeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast exposes the same memoized provider under the contract's Model type. The
    // presenter therefore receives the model cached above, not a second copy.
    this.bindAdminAddTimeModelProvider = (Provider) adminAddTimeModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.adminAddTimePresenterProvider = DoubleCheck.provider(AdminAddTimePresenter_Factory.create(bindAdminAddTimeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminAddTimeActivity activity) {
    injectAdminAddTimeActivity(activity);
  }

  private AdminAddTimeActivity injectAdminAddTimeActivity(AdminAddTimeActivity instance) {
    // A new members injector is made on each call, but it reads the shared memoized provider.
    // Injecting a second activity instance through this component gives it the same presenter.
    AdminAddTimeActivity_MembersInjector.create(adminAddTimePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminAddTimeComponent.Builder {
    private AdminAddTimeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminAddTimeContract.View view) {
      // Null is rejected here with a NullPointerException at the setter call, before build() is
      // reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminAddTimeComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Each successful build() returns a new component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, AdminAddTimeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminAddTimeComponent(appComponent, view);
    }
  }
}
