/*
 * Creates and injects the presenter of BossMailListActivity. The Builder gathers the view and the
 * AppComponent, and build() validates them and calls the constructor, which runs initialize. The
 * framework providers forward to the AppComponent. The model and presenter providers are wrapped
 * so each object is built once and shared within this component. inject uses the presenter
 * provider to fill the activity's member.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BossMailListContract;
import com.pelnono.car.mvp.model.BossMailListModel;
import com.pelnono.car.mvp.model.BossMailListModel_Factory;
import com.pelnono.car.mvp.presenter.BossMailListPresenter;
import com.pelnono.car.mvp.presenter.BossMailListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.BossMailListActivity;
import com.pelnono.car.mvp.ui.activity.mine.BossMailListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BossMailListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBossMailListComponent implements BossMailListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BossMailListModel> bossMailListModelProvider;

  /**
   * This is the contract-typed view of the model provider. It is what the presenter factory
   * receives, so the presenter depends only on the Model interface.
   */
  private Provider<BossMailListContract.Model> bindBossMailListModelProvider;

  private Provider<BossMailListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BossMailListPresenter> bossMailListPresenterProvider;

  /**
   * All wiring happens inside this constructor. A component is fully initialized by the time
   * build() returns it.
   */
  private DaggerBossMailListComponent(AppComponent appComponentParam, BossMailListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BossMailListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BossMailListContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model is built lazily on the first get(). It uses the repository manager, Gson and
    // application providers, which must already be assigned.
    this.bossMailListModelProvider = DoubleCheck.provider(BossMailListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBossMailListModelProvider = (Provider) bossMailListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter provider combines the model alias, the view wrapper and four framework
    // providers. Being cached, it yields one presenter per component.
    this.bossMailListPresenterProvider = DoubleCheck.provider(BossMailListPresenter_Factory.create(bindBossMailListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BossMailListActivity activity) {
    injectBossMailListActivity(activity);
  }

  private BossMailListActivity injectBossMailListActivity(BossMailListActivity instance) {
    BossMailListActivity_MembersInjector.create(bossMailListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BossMailListComponent.Builder {
    private BossMailListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BossMailListContract.View view) {
      // A null view causes NullPointerException immediately. Repeated calls overwrite the previous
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
    public BossMailListComponent build() {
      Preconditions.checkBuilderRequirement(view, BossMailListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every successful build() produces a separate component whose model and presenter are not
      // shared with other builds.
      return new DaggerBossMailListComponent(appComponent, view);
    }
  }
}
