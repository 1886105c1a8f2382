/*
 * Provides the gesture-password activity with its presenter through Dagger providers. The builder
 * must receive both the view and the AppComponent before build(). initialize() then chains
 * providers so that the presenter factory reads the model, the view and AppComponent objects.
 * Model and presenter are each built once per component on first demand, so every activity
 * injected through the same component shares them.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GesturePasswordContract;
import com.pelnono.car.mvp.model.GesturePasswordModel;
import com.pelnono.car.mvp.model.GesturePasswordModel_Factory;
import com.pelnono.car.mvp.presenter.GesturePasswordPresenter;
import com.pelnono.car.mvp.presenter.GesturePasswordPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.GesturePasswordActivity;
import com.pelnono.car.mvp.ui.activity.account.GesturePasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GesturePasswordActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGesturePasswordComponent implements GesturePasswordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Backs both the model's and the presenter's application argument.
   */
  private Provider<Application> applicationProvider;

  /**
   * Caches the model after its first creation for the component's lifetime.
   */
  private Provider<GesturePasswordModel> gesturePasswordModelProvider;

  /**
   * Points to the same object as the field above; only its declared type differs.
   */
  private Provider<GesturePasswordContract.Model> bindGesturePasswordModelProvider;

  /**
   * Supplies exactly the view passed to the builder.
   */
  private Provider<GesturePasswordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GesturePasswordPresenter> gesturePasswordPresenterProvider;

  private DaggerGesturePasswordComponent(AppComponent appComponentParam, GesturePasswordContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GesturePasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields given to it, so moving a line above the ones it
   * reads would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GesturePasswordContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Two threads calling get() together on this DoubleCheck provider still receive one model.
    this.gesturePasswordModelProvider = DoubleCheck.provider(GesturePasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast is why the method suppresses unchecked warnings.
    this.bindGesturePasswordModelProvider = (Provider) gesturePasswordModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Presenter creation waits for the first get(); from then on the same instance is returned.
    this.gesturePasswordPresenterProvider = DoubleCheck.provider(GesturePasswordPresenter_Factory.create(bindGesturePasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GesturePasswordActivity activity) {
    injectGesturePasswordActivity(activity);
  }

  private GesturePasswordActivity injectGesturePasswordActivity(GesturePasswordActivity instance) {
    // A fresh members injector is made per call and fed the cached presenter provider, so two
    // calls yield one presenter.
    GesturePasswordActivity_MembersInjector.create(gesturePasswordPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GesturePasswordComponent.Builder {
    private GesturePasswordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GesturePasswordContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GesturePasswordComponent build() {
      // Throws IllegalStateException if view() was never called, before the AppComponent check
      // runs.
      Preconditions.checkBuilderRequirement(view, GesturePasswordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGesturePasswordComponent(appComponent, view);
    }
  }
}
