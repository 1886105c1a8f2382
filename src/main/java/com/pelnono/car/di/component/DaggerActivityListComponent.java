/*
 * Provides ActivityListActivity with its presenter. The builder takes the view and the
 * AppComponent, and initialize() wires AppComponent's objects into a model factory and then a
 * presenter factory. ActivityListModel needs the repository manager, Gson and Application. The
 * presenter needs that model, the view, the error handler, the application, the image loader and
 * the app manager. Both are memoized, so each built component holds at most one model and one
 * presenter, however many times inject() is called.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ActivityListContract;
import com.pelnono.car.mvp.model.ActivityListModel;
import com.pelnono.car.mvp.model.ActivityListModel_Factory;
import com.pelnono.car.mvp.presenter.ActivityListPresenter;
import com.pelnono.car.mvp.presenter.ActivityListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.ActivityListActivity;
import com.pelnono.car.mvp.ui.activity.home.ActivityListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ActivityListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerActivityListComponent implements ActivityListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityListModel> activityListModelProvider;

  /**
   * Reuses accelerationModel-style aliasing: it is the same memoized provider as
   * activityListModelProvider, cast to the contract's Model type, so the presenter sees the one
   * shared model.
   */
  private Provider<ActivityListContract.Model> bindActivityListModelProvider;

  /**
   * Returns the builder's view on every get().
   */
  private Provider<ActivityListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ActivityListPresenter> activityListPresenterProvider;

  /**
   * Callable only from the nested Builder, after its checks have passed.
   */
  private DaggerActivityListComponent(AppComponent appComponentParam, ActivityListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ActivityListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that captures it. Reordering would give a factory
   * a null provider that fails on its first get(). The suppression covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ActivityListContract.View viewParam) {
    // Each get() calls through to AppComponent, so this component adds no caching of its own.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() builds the model and later gets return it. Concurrent first calls are locked
    // so that only one instance results.
    this.activityListModelProvider = DoubleCheck.provider(ActivityListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindActivityListModelProvider = (Provider) activityListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is cached the same way and reaches the model through the aliased provider.
    this.activityListPresenterProvider = DoubleCheck.provider(ActivityListPresenter_Factory.create(bindActivityListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ActivityListActivity activity) {
    injectActivityListActivity(activity);
  }

  private ActivityListActivity injectActivityListActivity(ActivityListActivity instance) {
    // The members injector receives only the presenter provider. The first inject() triggers
    // creation of the presenter and its model.
    ActivityListActivity_MembersInjector.create(activityListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ActivityListComponent.Builder {
    private ActivityListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ActivityListContract.View view) {
      // Null throws NullPointerException here rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityListComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(view, ActivityListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityListComponent(appComponent, view);
    }
  }
}
