/*
 * Wires the presenter of CaptureActivity. A Builder requires the view and the AppComponent before
 * build() creates the component. Construction assigns the providers in the order the factories
 * read them, so the framework lookups are set first and the cached presenter last. Calling inject
 * passes that single per-component presenter into the activity.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CaptureContract;
import com.pelnono.car.mvp.model.CaptureModel;
import com.pelnono.car.mvp.model.CaptureModel_Factory;
import com.pelnono.car.mvp.presenter.CapturePresenter;
import com.pelnono.car.mvp.presenter.CapturePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.CaptureActivity;
import com.pelnono.car.mvp.ui.activity.admin.CaptureActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CaptureActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCaptureComponent implements CaptureComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This provider yields the concrete model and is cached by DoubleCheck. It is the same object
   * later stored in the contract-typed field.
   */
  private Provider<CaptureModel> captureModelProvider;

  private Provider<CaptureContract.Model> bindCaptureModelProvider;

  private Provider<CaptureContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CapturePresenter> capturePresenterProvider;

  private DaggerCaptureComponent(AppComponent appComponentParam, CaptureContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CaptureComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CaptureContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model factory captures the three providers assigned above. If they came later, it would
    // receive nulls.
    this.captureModelProvider = DoubleCheck.provider(CaptureModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindCaptureModelProvider = (Provider) captureModelProvider;
    // The view supplied to the Builder is wrapped so its get() returns that exact object every
    // time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // DoubleCheck makes this presenter a lazily created, thread-safe single instance for the
    // component's lifetime.
    this.capturePresenterProvider = DoubleCheck.provider(CapturePresenter_Factory.create(bindCaptureModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CaptureActivity activity) {
    // Forwards to the private helper that runs the members injector with the cached presenter
    // provider.
    injectCaptureActivity(activity);
  }

  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    CaptureActivity_MembersInjector.create(capturePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CaptureComponent.Builder {
    private CaptureContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CaptureContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects a null AppComponent with NullPointerException. The last value set is
      // the one build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CaptureComponent build() {
      // An unset view throws IllegalStateException naming CaptureContract.View, before the
      // AppComponent check runs.
      Preconditions.checkBuilderRequirement(view, CaptureContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCaptureComponent(appComponent, view);
    }
  }
}
