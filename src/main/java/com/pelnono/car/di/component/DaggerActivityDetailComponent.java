/*
 * Assembles the dependencies of ActivityDetailActivity. The builder gathers the view and the
 * AppComponent, and initialize() chains them into providers. ActivityDetailModel is built from the
 * repository manager, Gson and Application. ActivityDetailPresenter is built from that model, the
 * view, the error handler, the application, the image loader and the app manager. Model and
 * presenter are memoized per component instance, so a second inject() on the same component gets
 * the presenter it got the first time, while a freshly built component creates new ones.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ActivityDetailContract;
import com.pelnono.car.mvp.model.ActivityDetailModel;
import com.pelnono.car.mvp.model.ActivityDetailModel_Factory;
import com.pelnono.car.mvp.presenter.ActivityDetailPresenter;
import com.pelnono.car.mvp.presenter.ActivityDetailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.ActivityDetailActivity;
import com.pelnono.car.mvp.ui.activity.home.ActivityDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ActivityDetailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityDetailModel> activityDetailModelProvider;

  /**
   * Points at the very same memoized provider as activityDetailModelProvider, only typed as the
   * contract's Model, so the presenter and any other Model consumer share one model.
   */
  private Provider<ActivityDetailContract.Model> bindActivityDetailModelProvider;

  /**
   * Always yields the view instance given to the builder.
   */
  private Provider<ActivityDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

  /**
   * Reached only through Builder.build(), so both arguments are non-null here.
   */
  private DaggerActivityDetailComponent(AppComponent appComponentParam, ActivityDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ActivityDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider must be assigned before the factory that captures it, or that
   * factory holds null and fails on its first get(). The raw cast below is what the suppression
   * covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ActivityDetailContract.View viewParam) {
    // Method references defer to AppComponent at each get(). Nothing is cached here, and the
    // AppComponent passed in must stay valid while this component is used.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() constructs the model and later gets return it. DoubleCheck locks so that
    // concurrent first calls still produce a single instance.
    this.activityDetailModelProvider = DoubleCheck.provider(ActivityDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindActivityDetailModelProvider = (Provider) activityDetailModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Wrapped the same way, so the presenter is created once per component and receives the shared
    // model.
    this.activityDetailPresenterProvider = DoubleCheck.provider(ActivityDetailPresenter_Factory.create(bindActivityDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    injectActivityDetailActivity(activity);
  }

  private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
    // Only the presenter provider reaches the members injector, so the presenter is the one value
    // set on the activity.
    ActivityDetailActivity_MembersInjector.create(activityDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ActivityDetailComponent.Builder {
    private ActivityDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ActivityDetailContract.View view) {
      // A null view throws NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityDetailComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing type
      // instead of returning a half-built component.
      Preconditions.checkBuilderRequirement(view, ActivityDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityDetailComponent(appComponent, view);
    }
  }
}
