/*
 * Provides MineCouponActivity with its presenter. Callers chain builder(), view(...),
 * appComponent(...) and build(), and the constructor then links the providers in dependency order.
 * inject passes the memoized presenter provider to the activity's members injector. The presenter
 * and the model it receives are created lazily, on first request, and reused for the life of this
 * component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineCouponContract;
import com.pelnono.car.mvp.model.MineCouponModel;
import com.pelnono.car.mvp.model.MineCouponModel_Factory;
import com.pelnono.car.mvp.presenter.MineCouponPresenter;
import com.pelnono.car.mvp.presenter.MineCouponPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MineCouponActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineCouponActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineCouponActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineCouponComponent implements MineCouponComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCouponModel> mineCouponModelProvider;

  /**
   * This points at the same memoized provider as the field above, re-typed to the contract's Model
   * by a raw cast.
   */
  private Provider<MineCouponContract.Model> bindMineCouponModelProvider;

  private Provider<MineCouponContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCouponPresenter> mineCouponPresenterProvider;

  private DaggerMineCouponComponent(AppComponent appComponentParam, MineCouponContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineCouponComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The annotation suppresses the warning from that raw cast, the only unchecked operation in this
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineCouponContract.View viewParam) {
    // These are lazy lookups: the AppComponent is consulted only when get() is called on these
    // providers.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.mineCouponModelProvider = DoubleCheck.provider(MineCouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMineCouponModelProvider = (Provider) mineCouponModelProvider;
    // The builder's view is wrapped so the presenter factory receives it as a provider, like its
    // other dependencies.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This needs every field above already set, since the factory stores the provider references
    // passed in now. Moving it earlier would pass nulls.
    this.mineCouponPresenterProvider = DoubleCheck.provider(MineCouponPresenter_Factory.create(bindMineCouponModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineCouponActivity activity) {
    injectMineCouponActivity(activity);
  }

  private MineCouponActivity injectMineCouponActivity(MineCouponActivity instance) {
    // Repeated injections through one component receive the same presenter, because its provider
    // is memoized.
    MineCouponActivity_MembersInjector.create(mineCouponPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineCouponComponent.Builder {
    private MineCouponContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineCouponContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCouponComponent build() {
      Preconditions.checkBuilderRequirement(view, MineCouponContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCouponComponent(appComponent, view);
    }
  }
}
