/*
 * Wires ElectronicFenceActivity to its presenter. Builder collects the view and the AppComponent;
 * build confirms both and calls the private constructor, which runs initialize once. initialize
 * chains providers so the model factory uses the repository manager, Gson and application, and the
 * presenter factory uses that model, the view, the error handler, application, image loader and
 * app manager. The presenter is made on the first inject, and this component then hands out that
 * same presenter and model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;
import com.pelnono.car.mvp.model.ElectronicFenceModel;
import com.pelnono.car.mvp.model.ElectronicFenceModel_Factory;
import com.pelnono.car.mvp.presenter.ElectronicFencePresenter;
import com.pelnono.car.mvp.presenter.ElectronicFencePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceActivity;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ElectronicFenceActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerElectronicFenceComponent implements ElectronicFenceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caching wrapper: the model factory runs once, on the first get.
   */
  private Provider<ElectronicFenceModel> electronicFenceModelProvider;

  private Provider<ElectronicFenceContract.Model> bindElectronicFenceModelProvider;

  /**
   * Fixed provider that returns the view given to the builder each time.
   */
  private Provider<ElectronicFenceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ElectronicFencePresenter> electronicFencePresenterProvider;

  private DaggerElectronicFenceComponent(AppComponent appComponentParam, ElectronicFenceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ElectronicFenceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects the fields hold when it is created, so the three
   * accessor fields precede the model line and all presenter inputs precede the last line;
   * reordering would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ElectronicFenceContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.electronicFenceModelProvider = DoubleCheck.provider(ElectronicFenceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // No second DoubleCheck here: the contract-typed field is the same caching provider cast raw,
    // so both types resolve to one model.
    this.bindElectronicFenceModelProvider = (Provider) electronicFenceModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.electronicFencePresenterProvider = DoubleCheck.provider(ElectronicFencePresenter_Factory.create(bindElectronicFenceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ElectronicFenceActivity activity) {
    injectElectronicFenceActivity(activity);
  }

  /**
   * The first call triggers the presenter provider and through it the model; later calls on this
   * component reuse both.
   */
  private ElectronicFenceActivity injectElectronicFenceActivity(ElectronicFenceActivity instance) {
    ElectronicFenceActivity_MembersInjector.create(electronicFencePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ElectronicFenceComponent.Builder {
    private ElectronicFenceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElectronicFenceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElectronicFenceComponent build() {
      // Build fails with IllegalStateException naming the missing type if either setter was
      // skipped; setter order does not matter.
      Preconditions.checkBuilderRequirement(view, ElectronicFenceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerElectronicFenceComponent(appComponent, view);
    }
  }
}
