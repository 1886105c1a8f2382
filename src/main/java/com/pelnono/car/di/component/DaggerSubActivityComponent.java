/*
 * Supplies SubActivityActivity with its presenter. A builder collects the activity's view and the
 * AppComponent, checks both before construction, and initialize then chains providers:
 * AppComponent accessors feed a memoized model, and the model, the view and four more AppComponent
 * accessors feed a memoized presenter. Objects are built lazily on the first get(), which happens
 * inside inject, and each stays a single instance per component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.SubActivityContract;
import com.pelnono.car.mvp.model.SubActivityModel;
import com.pelnono.car.mvp.model.SubActivityModel_Factory;
import com.pelnono.car.mvp.presenter.SubActivityPresenter;
import com.pelnono.car.mvp.presenter.SubActivityPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.SubActivityActivity;
import com.pelnono.car.mvp.ui.activity.home.SubActivityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SubActivityActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerSubActivityComponent implements SubActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * A method reference, so every get() asks the AppComponent anew.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model it builds and returns it on every later get().
   */
  private Provider<SubActivityModel> subActivityModelProvider;

  private Provider<SubActivityContract.Model> bindSubActivityModelProvider;

  /**
   * Wraps the builder's view and returns that same object each time.
   */
  private Provider<SubActivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SubActivityPresenter> subActivityPresenterProvider;

  private DaggerSubActivityComponent(AppComponent appComponentParam, SubActivityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh Builder, so separate builds share no state.
   */
  public static SubActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SubActivityContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.subActivityModelProvider = DoubleCheck.provider(SubActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast: the Model binding is served by the same memoized provider as
    // subActivityModelProvider, so one model instance backs both.
    this.bindSubActivityModelProvider = (Provider) subActivityModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.subActivityPresenterProvider = DoubleCheck.provider(SubActivityPresenter_Factory.create(bindSubActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SubActivityActivity activity) {
    injectSubActivityActivity(activity);
  }

  private SubActivityActivity injectSubActivityActivity(SubActivityActivity instance) {
    // Presenter creation happens on this call's first get(); a second inject with the same
    // component receives the same presenter.
    SubActivityActivity_MembersInjector.create(subActivityPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SubActivityComponent.Builder {
    private SubActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SubActivityContract.View view) {
      // Null is rejected here with NullPointerException; calling view(...) twice keeps the later
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SubActivityComponent build() {
      // A missing view or appComponent makes build() throw IllegalStateException instead of
      // constructing a half-wired component.
      Preconditions.checkBuilderRequirement(view, SubActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubActivityComponent(appComponent, view);
    }
  }
}
