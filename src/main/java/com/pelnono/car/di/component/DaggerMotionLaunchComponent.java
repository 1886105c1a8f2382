/*
 * Assembles the injector that gives MotionLaunchActivity its presenter. A caller goes through
 * builder(), then view() and appComponent(), then build(), which verifies both were set before the
 * constructor calls initialize. No object is created there; providers are only linked, and the
 * first inject() triggers creation of the presenter along with the model it needs. Model and
 * presenter are cached per component, and framework objects are fetched from the AppComponent
 * whenever a provider is asked.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MotionLaunchContract;
import com.pelnono.car.mvp.model.MotionLaunchModel;
import com.pelnono.car.mvp.model.MotionLaunchModel_Factory;
import com.pelnono.car.mvp.presenter.MotionLaunchPresenter;
import com.pelnono.car.mvp.presenter.MotionLaunchPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MotionLaunchActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMotionLaunchComponent implements MotionLaunchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MotionLaunchModel> motionLaunchModelProvider;

  /**
   * A retyped alias of motionLaunchModelProvider, not a second provider, so model lookups through
   * either field reach one cached instance.
   */
  private Provider<MotionLaunchContract.Model> bindMotionLaunchModelProvider;

  private Provider<MotionLaunchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MotionLaunchPresenter> motionLaunchPresenterProvider;

  private DaggerMotionLaunchComponent(AppComponent appComponentParam, MotionLaunchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MotionLaunchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MotionLaunchContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Relies on repositoryManagerProvider, gsonProvider and applicationProvider being assigned
    // already, since the factory stores the references it receives; DoubleCheck turns it into a
    // once-per-component model.
    this.motionLaunchModelProvider = DoubleCheck.provider(MotionLaunchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMotionLaunchModelProvider = (Provider) motionLaunchModelProvider;
    // Wraps the view from the builder, which checkNotNull has already vetted; every get() returns
    // that one object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Created after all its inputs; because it is memoized, every inject() on this component sees
    // the same presenter.
    this.motionLaunchPresenterProvider = DoubleCheck.provider(MotionLaunchPresenter_Factory.create(bindMotionLaunchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MotionLaunchActivity activity) {
    injectMotionLaunchActivity(activity);
  }

  private MotionLaunchActivity injectMotionLaunchActivity(MotionLaunchActivity instance) {
    // The members injector reads the presenter from the scoped provider and assigns it to the
    // activity.
    MotionLaunchActivity_MembersInjector.create(motionLaunchPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MotionLaunchComponent.Builder {
    private MotionLaunchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MotionLaunchContract.View view) {
      // Null is refused immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MotionLaunchComponent build() {
      // Throws IllegalStateException when view() or appComponent() was skipped, so the constructor
      // never runs with a missing input.
      Preconditions.checkBuilderRequirement(view, MotionLaunchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMotionLaunchComponent(appComponent, view);
    }
  }
}
