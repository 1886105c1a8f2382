/*
 * Supplies MineSettingV2Activity with its presenter through a Builder chain: view() and
 * appComponent() each reject null, build() confirms both were given, and the private constructor
 * hands them to initialize. That method only connects providers. Objects appear when inject() asks
 * for the presenter, whose factory then requests the model, the view and the AppComponent's
 * services. One model and one presenter exist per component, whereas each AppComponent-backed
 * provider defers to the AppComponent on every call.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineSettingV2Contract;
import com.pelnono.car.mvp.model.MineSettingV2Model;
import com.pelnono.car.mvp.model.MineSettingV2Model_Factory;
import com.pelnono.car.mvp.presenter.MineSettingV2Presenter;
import com.pelnono.car.mvp.presenter.MineSettingV2Presenter_Factory;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineSettingV2Activity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineSettingV2Component implements MineSettingV2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineSettingV2Model> mineSettingV2ModelProvider;

  /**
   * Points at the same provider as mineSettingV2ModelProvider through a raw cast, so the
   * contract-typed model the presenter gets is the cached MineSettingV2Model.
   */
  private Provider<MineSettingV2Contract.Model> bindMineSettingV2ModelProvider;

  private Provider<MineSettingV2Contract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineSettingV2Presenter> mineSettingV2PresenterProvider;

  private DaggerMineSettingV2Component(AppComponent appComponentParam, MineSettingV2Contract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineSettingV2Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineSettingV2Contract.View viewParam) {
    // Each method reference forwards get() to the AppComponent, so any single-instance behaviour
    // of these objects comes from there.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Order matters: the factory captures the three providers as they are now, so they are
    // assigned before this line. Wrapping in DoubleCheck makes the first get() create the model
    // and later calls reuse it.
    this.mineSettingV2ModelProvider = DoubleCheck.provider(MineSettingV2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMineSettingV2ModelProvider = (Provider) mineSettingV2ModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Depends on every provider set above, hence last; memoized, so the presenter is created once
    // however often inject() runs on this component.
    this.mineSettingV2PresenterProvider = DoubleCheck.provider(MineSettingV2Presenter_Factory.create(bindMineSettingV2ModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineSettingV2Activity activity) {
    injectMineSettingV2Activity(activity);
  }

  private MineSettingV2Activity injectMineSettingV2Activity(MineSettingV2Activity instance) {
    MineSettingV2Activity_MembersInjector.create(mineSettingV2PresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineSettingV2Component.Builder {
    private MineSettingV2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineSettingV2Contract.View view) {
      // A null view throws NullPointerException here rather than at build(); a second call
      // overwrites the first.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineSettingV2Component build() {
      // Either missing input raises IllegalStateException; calling build() twice gives two
      // components, each with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, MineSettingV2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineSettingV2Component(appComponent, view);
    }
  }
}
