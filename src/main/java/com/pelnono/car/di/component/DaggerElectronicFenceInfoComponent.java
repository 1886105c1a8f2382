/*
 * Provides ElectronicFenceInfoActivity with its presenter. The caller passes the view and the
 * AppComponent to Builder, build checks both, and the private constructor runs initialize once to
 * link the providers. The model factory reads three AppComponent accessors and the presenter
 * factory reads the model binding, the view and four accessors, sharing the application accessor
 * with the model. Nothing is created until inject runs the members injector, and this component
 * afterwards returns the same presenter and model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;
import com.pelnono.car.mvp.model.ElectronicFenceInfoModel;
import com.pelnono.car.mvp.model.ElectronicFenceInfoModel_Factory;
import com.pelnono.car.mvp.presenter.ElectronicFenceInfoPresenter;
import com.pelnono.car.mvp.presenter.ElectronicFenceInfoPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceInfoActivity;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ElectronicFenceInfoActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerElectronicFenceInfoComponent implements ElectronicFenceInfoComponent {
  /**
   * Method reference to the AppComponent accessor, invoked afresh on each get; any sharing is up
   * to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ElectronicFenceInfoModel> electronicFenceInfoModelProvider;

  private Provider<ElectronicFenceInfoContract.Model> bindElectronicFenceInfoModelProvider;

  private Provider<ElectronicFenceInfoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider: the presenter is built at most once per component, on the first
   * request.
   */
  private Provider<ElectronicFenceInfoPresenter> electronicFenceInfoPresenterProvider;

  private DaggerElectronicFenceInfoComponent(AppComponent appComponentParam, ElectronicFenceInfoContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ElectronicFenceInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies, since each factory keeps the provider references present in
   * the fields at its creation; a field still unassigned at that point would reach the factory as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ElectronicFenceInfoContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.electronicFenceInfoModelProvider = DoubleCheck.provider(ElectronicFenceInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same cached provider cast raw to the contract type, because
    // Provider<ElectronicFenceInfoModel> and Provider<ElectronicFenceInfoContract.Model> are
    // unrelated types under Java generics.
    this.bindElectronicFenceInfoModelProvider = (Provider) electronicFenceInfoModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.electronicFenceInfoPresenterProvider = DoubleCheck.provider(ElectronicFenceInfoPresenter_Factory.create(bindElectronicFenceInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Can be called again on this component; each call sets the same presenter instance.
   */
  @Override
  public void inject(ElectronicFenceInfoActivity activity) {
    injectElectronicFenceInfoActivity(activity);
  }

  private ElectronicFenceInfoActivity injectElectronicFenceInfoActivity(ElectronicFenceInfoActivity instance) {
    ElectronicFenceInfoActivity_MembersInjector.create(electronicFenceInfoPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ElectronicFenceInfoComponent.Builder {
    private ElectronicFenceInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElectronicFenceInfoContract.View view) {
      // Null is rejected here with NullPointerException, so build sees only non-null values or
      // unset ones.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElectronicFenceInfoComponent build() {
      // Throws IllegalStateException naming the missing type when view(...) or appComponent(...)
      // was never called.
      Preconditions.checkBuilderRequirement(view, ElectronicFenceInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerElectronicFenceInfoComponent(appComponent, view);
    }
  }
}
