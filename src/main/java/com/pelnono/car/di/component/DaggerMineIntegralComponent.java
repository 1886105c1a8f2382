/*
 * Produces and injects the presenter of MineIntegralActivity. The Builder stores the view and the
 * AppComponent, and build() checks that both are present and calls the private constructor.
 * initialize links the providers: lazy AppComponent lookups feed a memoized model, which, with the
 * wrapped view, feeds a memoized presenter. inject hands that presenter provider to the activity's
 * members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineIntegralContract;
import com.pelnono.car.mvp.model.MineIntegralModel;
import com.pelnono.car.mvp.model.MineIntegralModel_Factory;
import com.pelnono.car.mvp.presenter.MineIntegralPresenter;
import com.pelnono.car.mvp.presenter.MineIntegralPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MineIntegralActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineIntegralActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineIntegralActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineIntegralComponent implements MineIntegralComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineIntegralModel> mineIntegralModelProvider;

  private Provider<MineIntegralContract.Model> bindMineIntegralModelProvider;

  private Provider<MineIntegralContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineIntegralPresenter> mineIntegralPresenterProvider;

  /**
   * The constructor is only reachable through Builder.build(), which has already verified both
   * arguments.
   */
  private DaggerMineIntegralComponent(AppComponent appComponentParam, MineIntegralContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * A new Builder is returned on every call, so builders never share state.
   */
  public static MineIntegralComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineIntegralContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck caches the model after its first creation, so every consumer in this component
    // shares one instance.
    this.mineIntegralModelProvider = DoubleCheck.provider(MineIntegralModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast reuses that cached provider for the contract type instead of creating a second,
    // independent one.
    this.bindMineIntegralModelProvider = (Provider) mineIntegralModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This must run after all the assignments above. The factory holds on to the provider fields
    // as they are now, and an unassigned one would be null.
    this.mineIntegralPresenterProvider = DoubleCheck.provider(MineIntegralPresenter_Factory.create(bindMineIntegralModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineIntegralActivity activity) {
    injectMineIntegralActivity(activity);
  }

  private MineIntegralActivity injectMineIntegralActivity(MineIntegralActivity instance) {
    // The injector reads the memoized presenter provider, so each activity injected through this
    // component gets the same presenter.
    MineIntegralActivity_MembersInjector.create(mineIntegralPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineIntegralComponent.Builder {
    private MineIntegralContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineIntegralContract.View view) {
      // A null view fails here, early, with a NullPointerException from checkNotNull.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineIntegralComponent build() {
      // If view(...) was never called, this throws before appComponent is even checked.
      Preconditions.checkBuilderRequirement(view, MineIntegralContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegralComponent(appComponent, view);
    }
  }
}
