/*
 * Wires an activity to its presenter. The builder takes the view and the AppComponent, build()
 * checks both and calls the private constructor, and initialize() turns them into providers.
 * inject() then passes the presenter provider to the activity's members injector. Because that
 * provider caches its first result, every injection through one component gets the same presenter,
 * while a separately built component gets its own.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;
import com.pelnono.car.mvp.model.ElectronicFenceListModel;
import com.pelnono.car.mvp.model.ElectronicFenceListModel_Factory;
import com.pelnono.car.mvp.presenter.ElectronicFenceListPresenter;
import com.pelnono.car.mvp.presenter.ElectronicFenceListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceListActivity;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ElectronicFenceListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerElectronicFenceListComponent implements ElectronicFenceListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() build the model, and every later call, including concurrent
   * ones, returns that instance.
   */
  private Provider<ElectronicFenceListModel> electronicFenceListModelProvider;

  /**
   * The same cached provider, typed as the contract interface the presenter factory expects; the
   * raw cast is unchecked, hence the suppressed warning on initialize.
   */
  private Provider<ElectronicFenceListContract.Model> bindElectronicFenceListModelProvider;

  private Provider<ElectronicFenceListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ElectronicFenceListPresenter> electronicFenceListPresenterProvider;

  private DaggerElectronicFenceListComponent(AppComponent appComponentParam, ElectronicFenceListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ElectronicFenceListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures provider fields as they stand when it is created, so a
   * field must be assigned before any factory that uses it, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ElectronicFenceListContract.View viewParam) {
    // Method references do no caching; each get() calls the AppComponent again, so reuse of these
    // objects depends on the AppComponent.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.electronicFenceListModelProvider = DoubleCheck.provider(ElectronicFenceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindElectronicFenceListModelProvider = (Provider) electronicFenceListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The application provider is shared with the model factory above.
    this.electronicFenceListPresenterProvider = DoubleCheck.provider(ElectronicFenceListPresenter_Factory.create(bindElectronicFenceListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ElectronicFenceListActivity activity) {
    injectElectronicFenceListActivity(activity);
  }

  /**
   * The injector is recreated on each call but always reads the one cached presenter provider, so
   * injecting two activities with one component gives both the same presenter.
   */
  private ElectronicFenceListActivity injectElectronicFenceListActivity(ElectronicFenceListActivity instance) {
    ElectronicFenceListActivity_MembersInjector.create(electronicFenceListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ElectronicFenceListComponent.Builder {
    private ElectronicFenceListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElectronicFenceListContract.View view) {
      // A null view fails here with NullPointerException rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElectronicFenceListComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called; neither has a default.
      Preconditions.checkBuilderRequirement(view, ElectronicFenceListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerElectronicFenceListComponent(appComponent, view);
    }
  }
}
