/*
 * Creates the component that supplies AdminAddTime_sginActivity with its presenter. The nested
 * Builder requires a View and an AppComponent, and build() turns them into a component whose
 * initialize() links the providers. The model factory depends on the repository manager, Gson and
 * Application providers. The presenter factory depends on the model, the View, the error handler,
 * Application, the image loader and the app manager. inject() runs the activity's members injector
 * with the presenter provider.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;
import com.pelnono.car.mvp.model.AdminAddTime_sginModel;
import com.pelnono.car.mvp.model.AdminAddTime_sginModel_Factory;
import com.pelnono.car.mvp.presenter.AdminAddTime_sginPresenter;
import com.pelnono.car.mvp.presenter.AdminAddTime_sginPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTime_sginActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTime_sginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminAddTime_sginActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminAddTime_sginComponent implements AdminAddTime_sginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model provider. The contract-typed provider below is this same object, so a single
   * model instance serves the presenter.
   */
  private Provider<AdminAddTime_sginModel> adminAddTime_sginModelProvider;

  private Provider<AdminAddTime_sginContract.Model> bindAdminAddTime_sginModelProvider;

  private Provider<AdminAddTime_sginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminAddTime_sginPresenter> adminAddTime_sginPresenterProvider;

  private DaggerAdminAddTime_sginComponent(AppComponent appComponentParam, AdminAddTime_sginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminAddTime_sginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set before they are passed on. For example, applicationProvider is assigned
   * before both the model factory and the presenter factory capture it; reordering would leave a
   * factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminAddTime_sginContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The DoubleCheck wrapper makes the factory run only once for this component; every later
    // get() returns the cached model.
    this.adminAddTime_sginModelProvider = DoubleCheck.provider(AdminAddTime_sginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAdminAddTime_sginModelProvider = (Provider) adminAddTime_sginModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is cached the same way. Within one component every request yields one
    // presenter, and a new component built from the Builder yields a new one.
    this.adminAddTime_sginPresenterProvider = DoubleCheck.provider(AdminAddTime_sginPresenter_Factory.create(bindAdminAddTime_sginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminAddTime_sginActivity activity) {
    injectAdminAddTime_sginActivity(activity);
  }

  private AdminAddTime_sginActivity injectAdminAddTime_sginActivity(AdminAddTime_sginActivity instance) {
    // The instance passed in is returned unchanged after its members are injected.
    AdminAddTime_sginActivity_MembersInjector.create(adminAddTime_sginPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminAddTime_sginComponent.Builder {
    private AdminAddTime_sginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminAddTime_sginContract.View view) {
      // A null View throws NullPointerException immediately. Calling the setter again replaces the
      // earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminAddTime_sginComponent build() {
      // Fails with IllegalStateException if view() or appComponent() was skipped. Both checks run
      // before the constructor, so initialize never sees a null argument.
      Preconditions.checkBuilderRequirement(view, AdminAddTime_sginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminAddTime_sginComponent(appComponent, view);
    }
  }
}
