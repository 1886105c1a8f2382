/*
 * Supplies MineCarDetailActivity with a presenter built from the view and the AppComponent given
 * to the builder. build() refuses to run until both are set. The constructor then links the
 * providers, so the presenter factory draws on a memoized model, the wrapped view and lazy
 * AppComponent lookups. inject hands the memoized presenter provider to the activity's members
 * injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineCarDetailContract;
import com.pelnono.car.mvp.model.MineCarDetailModel;
import com.pelnono.car.mvp.model.MineCarDetailModel_Factory;
import com.pelnono.car.mvp.presenter.MineCarDetailPresenter;
import com.pelnono.car.mvp.presenter.MineCarDetailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.MineCarDetailActivity;
import com.pelnono.car.mvp.ui.activity.golo.MineCarDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineCarDetailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineCarDetailComponent implements MineCarDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCarDetailModel> mineCarDetailModelProvider;

  private Provider<MineCarDetailContract.Model> bindMineCarDetailModelProvider;

  /**
   * This wraps the exact view passed to the builder, so the presenter is given that object and not
   * a new one.
   */
  private Provider<MineCarDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCarDetailPresenter> mineCarDetailPresenterProvider;

  private DaggerMineCarDetailComponent(AppComponent appComponentParam, MineCarDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineCarDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineCarDetailContract.View viewParam) {
    // Lookups stay lazy: each provider calls the AppComponent only when its get() is invoked.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model is memoized through DoubleCheck, so one MineCarDetailModel serves this component
    // however many times it is requested.
    this.mineCarDetailModelProvider = DoubleCheck.provider(MineCarDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The provider is re-typed by a raw cast instead of being wrapped, so no second cache is made
    // and the Model contract maps onto the same object.
    this.bindMineCarDetailModelProvider = (Provider) mineCarDetailModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This depends on every provider above, so it has to be assigned last. Reordering would hand
    // the factory a field that is still null.
    this.mineCarDetailPresenterProvider = DoubleCheck.provider(MineCarDetailPresenter_Factory.create(bindMineCarDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineCarDetailActivity activity) {
    injectMineCarDetailActivity(activity);
  }

  private MineCarDetailActivity injectMineCarDetailActivity(MineCarDetailActivity instance) {
    // Because the presenter provider is memoized, injecting again through this component hands
    // over the same presenter.
    MineCarDetailActivity_MembersInjector.create(mineCarDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineCarDetailComponent.Builder {
    private MineCarDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineCarDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCarDetailComponent build() {
      // A skipped setter makes this throw rather than produce a partly wired component.
      Preconditions.checkBuilderRequirement(view, MineCarDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCarDetailComponent(appComponent, view);
    }
  }
}
