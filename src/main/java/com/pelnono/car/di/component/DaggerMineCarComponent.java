/*
 * Assembles the presenter for MineCarActivity from the view handed to the builder and the
 * framework objects of an AppComponent. Calls must come in this order: builder(), both setters,
 * build(), then inject. The graph is wired once at construction. inject only passes the memoized
 * presenter provider to the activity's members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineCarContract;
import com.pelnono.car.mvp.model.MineCarModel;
import com.pelnono.car.mvp.model.MineCarModel_Factory;
import com.pelnono.car.mvp.presenter.MineCarPresenter;
import com.pelnono.car.mvp.presenter.MineCarPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.MineCarActivity;
import com.pelnono.car.mvp.ui.activity.golo.MineCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineCarActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineCarComponent implements MineCarComponent {
  /**
   * This field holds a lazy lookup into the AppComponent. It is used only by the model factory, so
   * it runs only when that factory first runs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCarModel> mineCarModelProvider;

  private Provider<MineCarContract.Model> bindMineCarModelProvider;

  private Provider<MineCarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCarPresenter> mineCarPresenterProvider;

  private DaggerMineCarComponent(AppComponent appComponentParam, MineCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The annotation covers the raw Provider cast below, which Java flags as unchecked even though
   * the memoized provider does produce a MineCarModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineCarContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck ensures the model factory runs at most once per component; later get() calls
    // return the first result.
    this.mineCarModelProvider = DoubleCheck.provider(MineCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMineCarModelProvider = (Provider) mineCarModelProvider;
    // The view is wrapped as a provider so it can be passed to the presenter factory the same way
    // as the other inputs.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter receives the contract-typed model provider, not the concrete one, yet both
    // resolve to the same memoized model.
    this.mineCarPresenterProvider = DoubleCheck.provider(MineCarPresenter_Factory.create(bindMineCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineCarActivity activity) {
    injectMineCarActivity(activity);
  }

  private MineCarActivity injectMineCarActivity(MineCarActivity instance) {
    // The instance is returned so callers could chain on it; inject itself ignores the result.
    MineCarActivity_MembersInjector.create(mineCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineCarComponent.Builder {
    private MineCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineCarContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here, before build() is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCarComponent build() {
      Preconditions.checkBuilderRequirement(view, MineCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCarComponent(appComponent, view);
    }
  }
}
