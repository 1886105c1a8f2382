/*
 * Wires OneKeySaveActivity to its presenter. Setup flows from builder() to view() and
 * appComponent(), then to build(), which checks both and lets the constructor run initialize to
 * connect providers without creating objects. When inject() asks for the presenter, the presenter
 * factory pulls the model, the view and services from the AppComponent. Model and presenter are
 * cached for the component's lifetime, and AppComponent services are fetched again on each get().
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.OneKeySaveContract;
import com.pelnono.car.mvp.model.OneKeySaveModel;
import com.pelnono.car.mvp.model.OneKeySaveModel_Factory;
import com.pelnono.car.mvp.presenter.OneKeySavePresenter;
import com.pelnono.car.mvp.presenter.OneKeySavePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.OneKeySaveActivity;
import com.pelnono.car.mvp.ui.activity.golo.OneKeySaveActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for OneKeySaveActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerOneKeySaveComponent implements OneKeySaveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OneKeySaveModel> oneKeySaveModelProvider;

  /**
   * Not a separate provider: the raw cast retypes oneKeySaveModelProvider so the presenter gets
   * the contract-typed cached model.
   */
  private Provider<OneKeySaveContract.Model> bindOneKeySaveModelProvider;

  private Provider<OneKeySaveContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OneKeySavePresenter> oneKeySavePresenterProvider;

  private DaggerOneKeySaveComponent(AppComponent appComponentParam, OneKeySaveContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static OneKeySaveComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final OneKeySaveContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory holds the provider references it receives, so they must be set above; through
    // DoubleCheck the first get() creates the model and later ones reuse it.
    this.oneKeySaveModelProvider = DoubleCheck.provider(OneKeySaveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindOneKeySaveModelProvider = (Provider) oneKeySaveModelProvider;
    // Wraps the builder's view, already null-checked, and returns that object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Last because it consumes the providers above; memoized, so each inject() on this component
    // delivers one shared presenter.
    this.oneKeySavePresenterProvider = DoubleCheck.provider(OneKeySavePresenter_Factory.create(bindOneKeySaveModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OneKeySaveActivity activity) {
    injectOneKeySaveActivity(activity);
  }

  private OneKeySaveActivity injectOneKeySaveActivity(OneKeySaveActivity instance) {
    // Pulls the cached presenter and assigns it to the activity's injected field.
    OneKeySaveActivity_MembersInjector.create(oneKeySavePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements OneKeySaveComponent.Builder {
    private OneKeySaveContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeySaveContract.View view) {
      // Throws NullPointerException on null at once; a repeat call keeps only the latest view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeySaveComponent build() {
      // Throws IllegalStateException unless both view() and appComponent() were called; each
      // build() yields an independent component with its own presenter.
      Preconditions.checkBuilderRequirement(view, OneKeySaveContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOneKeySaveComponent(appComponent, view);
    }
  }
}
