/*
 * Connects MineCarPolicyActivity to its presenter. The Builder gathers the view and an
 * AppComponent, and build() verifies both and constructs the component. initialize then links the
 * providers: the model is made from the repository manager, Gson and application. The presenter is
 * made from that model, the view, the error handler, image loader, application and app manager.
 * inject hands the presenter provider to the activity's members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;
import com.pelnono.car.mvp.model.MineCarPolicyModel;
import com.pelnono.car.mvp.model.MineCarPolicyModel_Factory;
import com.pelnono.car.mvp.presenter.MineCarPolicyPresenter;
import com.pelnono.car.mvp.presenter.MineCarPolicyPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.MineCarPolicyActivity;
import com.pelnono.car.mvp.ui.activity.golo.MineCarPolicyActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineCarPolicyActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineCarPolicyComponent implements MineCarPolicyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCarPolicyModel> mineCarPolicyModelProvider;

  private Provider<MineCarPolicyContract.Model> bindMineCarPolicyModelProvider;

  private Provider<MineCarPolicyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCarPolicyPresenter> mineCarPolicyPresenterProvider;

  /**
   * Construction does all the wiring up front. After it returns, the provider fields are not
   * reassigned anywhere in this class.
   */
  private DaggerMineCarPolicyComponent(AppComponent appComponentParam, MineCarPolicyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh Builder, so separate components never share builder state.
   */
  public static MineCarPolicyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineCarPolicyContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck turns the factory into a per-component singleton, and the model is created
    // lazily on the first get().
    this.mineCarPolicyModelProvider = DoubleCheck.provider(MineCarPolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast is used rather than a new provider, so requests for the contract Model share the
    // memoized MineCarPolicyModel.
    this.bindMineCarPolicyModelProvider = (Provider) mineCarPolicyModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This is placed after all its inputs because the factory captures these provider fields now.
    // Any field still unassigned would be captured as null.
    this.mineCarPolicyPresenterProvider = DoubleCheck.provider(MineCarPolicyPresenter_Factory.create(bindMineCarPolicyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineCarPolicyActivity activity) {
    injectMineCarPolicyActivity(activity);
  }

  private MineCarPolicyActivity injectMineCarPolicyActivity(MineCarPolicyActivity instance) {
    MineCarPolicyActivity_MembersInjector.create(mineCarPolicyPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineCarPolicyComponent.Builder {
    private MineCarPolicyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineCarPolicyContract.View view) {
      // checkNotNull fails fast with a NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCarPolicyComponent build() {
      // Each required value is checked in turn; the first one missing throws and stops
      // construction.
      Preconditions.checkBuilderRequirement(view, MineCarPolicyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCarPolicyComponent(appComponent, view);
    }
  }
}
