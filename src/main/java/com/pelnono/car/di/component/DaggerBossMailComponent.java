/*
 * Assembles the presenter for BossMailActivity from an AppComponent and the activity's view.
 * Callers must go builder(), view(), appComponent(), build(), then inject(activity). initialize
 * sets each provider before the next one that reads it, ending with the presenter. The model and
 * presenter are cached per component instance, while the framework objects are fetched from the
 * AppComponent on each request.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BossMailContract;
import com.pelnono.car.mvp.model.BossMailModel;
import com.pelnono.car.mvp.model.BossMailModel_Factory;
import com.pelnono.car.mvp.presenter.BossMailPresenter;
import com.pelnono.car.mvp.presenter.BossMailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.BossMailActivity;
import com.pelnono.car.mvp.ui.activity.mine.BossMailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BossMailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBossMailComponent implements BossMailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BossMailModel> bossMailModelProvider;

  private Provider<BossMailContract.Model> bindBossMailModelProvider;

  private Provider<BossMailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This holds the cached presenter provider. Every inject on this component reads from it, so all
   * injected activities share one presenter.
   */
  private Provider<BossMailPresenter> bossMailPresenterProvider;

  private DaggerBossMailComponent(AppComponent appComponentParam, BossMailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BossMailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BossMailContract.View viewParam) {
    // Reading the repository manager through a method reference defers the lookup until the model
    // factory first needs it.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.bossMailModelProvider = DoubleCheck.provider(BossMailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed alias is the same provider object as the line above. A cached model
    // created through either field is visible through both.
    this.bindBossMailModelProvider = (Provider) bossMailModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Assigned last because the factory captures the six provider fields at call time. Moving this
    // line above any of them would hand it a null provider.
    this.bossMailPresenterProvider = DoubleCheck.provider(BossMailPresenter_Factory.create(bindBossMailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BossMailActivity activity) {
    injectBossMailActivity(activity);
  }

  private BossMailActivity injectBossMailActivity(BossMailActivity instance) {
    // The injector obtains the presenter from the DoubleCheck provider on each call and assigns it
    // to the activity's injected member.
    BossMailActivity_MembersInjector.create(bossMailPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BossMailComponent.Builder {
    private BossMailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BossMailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BossMailComponent build() {
      // A missing view or AppComponent throws IllegalStateException here, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(view, BossMailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBossMailComponent(appComponent, view);
    }
  }
}
