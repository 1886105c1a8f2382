/*
 * Fills WXBindingActivity's presenter from the activity's view and the AppComponent. The builder
 * checks that both are present, the constructor wires providers through initialize, and the model
 * and presenter are built on the first get(), which comes from inject. DoubleCheck then keeps each
 * as a single instance per component, while the other framework objects are fetched from the
 * AppComponent on every call.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.WXBindingContract;
import com.pelnono.car.mvp.model.WXBindingModel;
import com.pelnono.car.mvp.model.WXBindingModel_Factory;
import com.pelnono.car.mvp.presenter.WXBindingPresenter;
import com.pelnono.car.mvp.presenter.WXBindingPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.WXBindingActivity;
import com.pelnono.car.mvp.ui.activity.account.WXBindingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for WXBindingActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerWXBindingComponent implements WXBindingComponent {
  /**
   * Not cached: each get() calls the AppComponent's accessor.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() creates the model from the repository manager, Gson and Application; every
   * later call returns that object.
   */
  private Provider<WXBindingModel> wXBindingModelProvider;

  private Provider<WXBindingContract.Model> bindWXBindingModelProvider;

  /**
   * Always returns the view given to the builder.
   */
  private Provider<WXBindingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WXBindingPresenter> wXBindingPresenterProvider;

  private DaggerWXBindingComponent(AppComponent appComponentParam, WXBindingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WXBindingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final WXBindingContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.wXBindingModelProvider = DoubleCheck.provider(WXBindingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast reuses the memoized provider for the Model binding, so one model backs both
    // fields; it is the reason for the unchecked suppression.
    this.bindWXBindingModelProvider = (Provider) wXBindingModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.wXBindingPresenterProvider = DoubleCheck.provider(WXBindingPresenter_Factory.create(bindWXBindingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WXBindingActivity activity) {
    injectWXBindingActivity(activity);
  }

  private WXBindingActivity injectWXBindingActivity(WXBindingActivity instance) {
    // The first inject creates the presenter, and the model behind it; a second inject through
    // this component gets the same presenter.
    WXBindingActivity_MembersInjector.create(wXBindingPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements WXBindingComponent.Builder {
    private WXBindingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WXBindingContract.View view) {
      // Rejects null with NullPointerException; calling it again replaces the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WXBindingComponent build() {
      // Missing values fail with IllegalStateException at this point, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(view, WXBindingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWXBindingComponent(appComponent, view);
    }
  }
}
