/*
 * Supplies MineCarChangeActivity with its presenter. Builder collects the activity's view and the
 * AppComponent, and build() checks both and calls the private constructor. initialize then links
 * the providers in dependency order. inject passes the memoized presenter provider to the
 * activity's members injector, and the presenter obtained there is built from the memoized model
 * and the view given to the builder.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineCarChangeContract;
import com.pelnono.car.mvp.model.MineCarChangeModel;
import com.pelnono.car.mvp.model.MineCarChangeModel_Factory;
import com.pelnono.car.mvp.presenter.MineCarChangePresenter;
import com.pelnono.car.mvp.presenter.MineCarChangePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MineCarChangeActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineCarChangeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineCarChangeActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineCarChangeComponent implements MineCarChangeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCarChangeModel> mineCarChangeModelProvider;

  private Provider<MineCarChangeContract.Model> bindMineCarChangeModelProvider;

  private Provider<MineCarChangeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCarChangePresenter> mineCarChangePresenterProvider;

  /**
   * The constructor is private, so the only route in is the Builder, which has already rejected
   * null or missing arguments.
   */
  private DaggerMineCarChangeComponent(AppComponent appComponentParam, MineCarChangeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineCarChangeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineCarChangeContract.View viewParam) {
    // Each reference calls the AppComponent anew on every get(). This component adds no caching of
    // its own for these framework objects.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model is wrapped in DoubleCheck so it is created on first use and then shared by every
    // consumer in this component.
    this.mineCarChangeModelProvider = DoubleCheck.provider(MineCarChangeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast re-types the same memoized provider as one of the contract's Model, so both
    // types resolve to one instance.
    this.bindMineCarChangeModelProvider = (Provider) mineCarChangeModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This must follow the lines that assign its inputs. The factory captures the provider
    // references at this point, and an unassigned field would be null.
    this.mineCarChangePresenterProvider = DoubleCheck.provider(MineCarChangePresenter_Factory.create(bindMineCarChangeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineCarChangeActivity activity) {
    injectMineCarChangeActivity(activity);
  }

  private MineCarChangeActivity injectMineCarChangeActivity(MineCarChangeActivity instance) {
    MineCarChangeActivity_MembersInjector.create(mineCarChangePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineCarChangeComponent.Builder {
    private MineCarChangeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineCarChangeContract.View view) {
      // checkNotNull throws NullPointerException at once, so a null view fails here rather than at
      // build() or later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCarChangeComponent build() {
      Preconditions.checkBuilderRequirement(view, MineCarChangeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCarChangeComponent(appComponent, view);
    }
  }
}
