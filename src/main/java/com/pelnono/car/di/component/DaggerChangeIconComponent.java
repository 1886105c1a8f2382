/*
 * Supplies ChangeIconActivity with its presenter. Builder gathers the view and the AppComponent,
 * build refuses to proceed unless both are present, and the constructor calls initialize a single
 * time. initialize links providers so that the model is made from the repository manager, Gson and
 * application, and the presenter from that model, the view, the error handler, application, image
 * loader and app manager. Objects are created lazily on the first inject and then reused by this
 * component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ChangeIconContract;
import com.pelnono.car.mvp.model.ChangeIconModel;
import com.pelnono.car.mvp.model.ChangeIconModel_Factory;
import com.pelnono.car.mvp.presenter.ChangeIconPresenter;
import com.pelnono.car.mvp.presenter.ChangeIconPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.ChangeIconActivity;
import com.pelnono.car.mvp.ui.activity.mine.ChangeIconActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ChangeIconActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerChangeIconComponent implements ChangeIconComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is constructed on the first get and the same object is
   * returned afterwards.
   */
  private Provider<ChangeIconModel> changeIconModelProvider;

  private Provider<ChangeIconContract.Model> bindChangeIconModelProvider;

  private Provider<ChangeIconContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangeIconPresenter> changeIconPresenterProvider;

  private DaggerChangeIconComponent(AppComponent appComponentParam, ChangeIconContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChangeIconComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * present at the moment it is created; a provider assigned later would reach the factory as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChangeIconContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.changeIconModelProvider = DoubleCheck.provider(ChangeIconModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reuses the caching model provider rather than wrapping the factory a second time, so the
    // model type and the contract type resolve to one instance; the raw cast gets past generic
    // invariance.
    this.bindChangeIconModelProvider = (Provider) changeIconModelProvider;
    // Always returns the view passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.changeIconPresenterProvider = DoubleCheck.provider(ChangeIconPresenter_Factory.create(bindChangeIconModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated calls on the same component inject the same presenter, since its provider caches.
   */
  @Override
  public void inject(ChangeIconActivity activity) {
    injectChangeIconActivity(activity);
  }

  private ChangeIconActivity injectChangeIconActivity(ChangeIconActivity instance) {
    ChangeIconActivity_MembersInjector.create(changeIconPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ChangeIconComponent.Builder {
    private ChangeIconContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChangeIconContract.View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangeIconComponent build() {
      Preconditions.checkBuilderRequirement(view, ChangeIconContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeIconComponent(appComponent, view);
    }
  }
}
