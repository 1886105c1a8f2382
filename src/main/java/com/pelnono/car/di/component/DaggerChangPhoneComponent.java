/*
 * Wires ChangPhoneActivity to its presenter. A caller hands the view and the AppComponent to
 * Builder, build checks both, and the private constructor runs initialize once. initialize chains
 * providers: the model factory reads three AppComponent accessors, and the presenter factory reads
 * the model, the view and four accessors, with application used by both. Nothing is built until
 * inject asks for the presenter, after which this component keeps returning the same presenter and
 * model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ChangPhoneContract;
import com.pelnono.car.mvp.model.ChangPhoneModel;
import com.pelnono.car.mvp.model.ChangPhoneModel_Factory;
import com.pelnono.car.mvp.presenter.ChangPhonePresenter;
import com.pelnono.car.mvp.presenter.ChangPhonePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.ChangPhoneActivity;
import com.pelnono.car.mvp.ui.activity.account.ChangPhoneActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ChangPhoneActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerChangPhoneComponent implements ChangPhoneComponent {
  /**
   * Each get calls the AppComponent accessor again, so whether the result is shared depends on
   * that component alone.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangPhoneModel> changPhoneModelProvider;

  /**
   * Holds the same caching provider as changPhoneModelProvider under the contract type, so the
   * presenter receives the one model instance.
   */
  private Provider<ChangPhoneContract.Model> bindChangPhoneModelProvider;

  private Provider<ChangPhoneContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangPhonePresenter> changPhonePresenterProvider;

  private DaggerChangPhoneComponent(AppComponent appComponentParam, ChangPhoneContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChangPhoneComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects the fields hold when it is created, so
   * every input must be assigned above its first use; assigning applicationProvider after the
   * model line would hand the model factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChangPhoneContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.changPhoneModelProvider = DoubleCheck.provider(ChangPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast is required because Provider is invariant in its type argument; the unchecked
    // warning it raises is what the annotation above suppresses.
    this.bindChangPhoneModelProvider = (Provider) changPhoneModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.changPhonePresenterProvider = DoubleCheck.provider(ChangPhonePresenter_Factory.create(bindChangPhoneModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChangPhoneActivity activity) {
    injectChangPhoneActivity(activity);
  }

  private ChangPhoneActivity injectChangPhoneActivity(ChangPhoneActivity instance) {
    // The first injection triggers the presenter provider, which in turn builds the model; a
    // second inject on this component reuses both.
    ChangPhoneActivity_MembersInjector.create(changPhonePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ChangPhoneComponent.Builder {
    private ChangPhoneContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChangPhoneContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangPhoneComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called;
      // appComponent(...) followed directly by build() fails on the view check.
      Preconditions.checkBuilderRequirement(view, ChangPhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangPhoneComponent(appComponent, view);
    }
  }
}
