/*
 * Builds the presenter for MineFragment and injects it. The Builder takes the fragment's view and
 * an AppComponent, and build() checks both. The constructor then links the providers, so the
 * presenter factory draws on a memoized model and lazy AppComponent lookups. Unlike the activity
 * components, inject calls get() on the presenter provider itself and passes the result to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineContract;
import com.pelnono.car.mvp.model.MineModel;
import com.pelnono.car.mvp.model.MineModel_Factory;
import com.pelnono.car.mvp.presenter.MinePresenter;
import com.pelnono.car.mvp.presenter.MinePresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineComponent implements MineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> bindMineModelProvider;

  private Provider<MineContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineContract.View viewParam) {
    // Lookups are lazy: the AppComponent is called only when a provider's get() runs.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck keeps a single model per component, created on its first request.
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast shares the memoized provider under the contract type, so Model and MineModel
    // resolve to one object.
    this.bindMineModelProvider = (Provider) mineModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This is assigned last because the factory captures the provider fields as they are now; any
    // not set above would be null.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(bindMineModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // get() is called here, eagerly. The first injection creates the model and the presenter, and
    // later injections through this component receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MineComponent.Builder {
    private MineContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      // This throws if a setter was skipped, so the constructor always sees both values.
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }
}
