/*
 * Supplies ServiseFragmentFragment with its presenter. A builder gathers the fragment's view and
 * the AppComponent, build() checks both, and the constructor links a provider chain through
 * initialize(). inject() then reads the presenter provider, which on first use builds the model
 * from AppComponent services and passes it, with the view and the other services, into the
 * presenter. Model and presenter stay cached for the life of this component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;
import com.pelnono.car.mvp.model.ServiseFragmentModel;
import com.pelnono.car.mvp.model.ServiseFragmentModel_Factory;
import com.pelnono.car.mvp.presenter.ServiseFragmentPresenter;
import com.pelnono.car.mvp.presenter.ServiseFragmentPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.ServiseFragmentFragment;
import com.pelnono.car.mvp.ui.fragment.ServiseFragmentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ServiseFragmentFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerServiseFragmentComponent implements ServiseFragmentComponent {
  /**
   * Resolves through the AppComponent on each get() and holds no instance itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built once on first demand from the repository manager, Gson and Application, then reused.
   */
  private Provider<ServiseFragmentModel> serviseFragmentModelProvider;

  /**
   * Shares the scoped provider above, so the presenter's model is that same cached instance.
   */
  private Provider<ServiseFragmentContract.Model> bindServiseFragmentModelProvider;

  private Provider<ServiseFragmentContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: the fragment receives this one instance however often inject() runs on this
   * component.
   */
  private Provider<ServiseFragmentPresenter> serviseFragmentPresenterProvider;

  private DaggerServiseFragmentComponent(AppComponent appComponentParam, ServiseFragmentContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder. Each component it builds owns its own model and presenter.
   */
  public static ServiseFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * No objects are created here. Factories store the providers passed to them, so every provider
   * must already be assigned when it is handed on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ServiseFragmentContract.View viewParam) {
    // The Application provider set two lines below is passed to both the model and the presenter
    // factories.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Must come after the three AppComponent-backed providers it uses.
    this.serviseFragmentModelProvider = DoubleCheck.provider(ServiseFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast lets the concrete provider stand in for the interface one without a second
    // scoping wrapper.
    this.bindServiseFragmentModelProvider = (Provider) serviseFragmentModelProvider;
    // Wraps the fragment's view so it can be passed like the other providers.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Last, because it consumes every other provider built above.
    this.serviseFragmentPresenterProvider = DoubleCheck.provider(ServiseFragmentPresenter_Factory.create(bindServiseFragmentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is created on the first call and reused after that.
   */
  @Override
  public void inject(ServiseFragmentFragment fragment) {
    injectServiseFragmentFragment(fragment);
  }

  private ServiseFragmentFragment injectServiseFragmentFragment(ServiseFragmentFragment instance) {
    // Sets the fragment's injected members from the presenter provider at this moment.
    ServiseFragmentFragment_MembersInjector.create(serviseFragmentPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Both setters must be called, in either order, before build().
   */
  private static final class Builder implements ServiseFragmentComponent.Builder {
    private ServiseFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ServiseFragmentContract.View view) {
      // A null view is refused immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is likewise refused here instead of failing during inject().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServiseFragmentComponent build() {
      // Throws IllegalStateException if a setter was skipped. For example,
      // builder().view(v).build() fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, ServiseFragmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiseFragmentComponent(appComponent, view);
    }
  }
}
