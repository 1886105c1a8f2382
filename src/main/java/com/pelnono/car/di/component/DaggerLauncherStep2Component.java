/*
 * Builds and caches the model and presenter for the launcher-step-two screen, then hands the
 * presenter to LauncherStep2Activity. A caller gets a Builder from builder(), sets both the view
 * and the AppComponent, and calls build(), which runs initialize exactly once. Providers are
 * chained: framework objects are fetched from the AppComponent, the model feeds the presenter, and
 * the view comes from the builder. Model and presenter are cached per component instance, and
 * neither is constructed until inject first asks for the presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;
import com.pelnono.car.mvp.model.LauncherStep2Model;
import com.pelnono.car.mvp.model.LauncherStep2Model_Factory;
import com.pelnono.car.mvp.presenter.LauncherStep2Presenter;
import com.pelnono.car.mvp.presenter.LauncherStep2Presenter_Factory;
import com.pelnono.car.mvp.ui.activity.LauncherStep2Activity;
import com.pelnono.car.mvp.ui.activity.LauncherStep2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for LauncherStep2Activity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerLauncherStep2Component implements LauncherStep2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
   * and Application, and every later get() on this component returns that same model.
   */
  private Provider<LauncherStep2Model> launcherStep2ModelProvider;

  /**
   * The same provider object as launcherStep2ModelProvider, seen through the contract type, so the
   * presenter shares the single cached model.
   */
  private Provider<LauncherStep2Contract.Model> bindLauncherStep2ModelProvider;

  private Provider<LauncherStep2Contract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LauncherStep2Presenter> launcherStep2PresenterProvider;

  private DaggerLauncherStep2Component(AppComponent appComponentParam, LauncherStep2Contract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LauncherStep2Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they are when it is created.
   * If the presenter factory were built before one of its inputs was assigned, it would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LauncherStep2Contract.View viewParam) {
    // These method references call the AppComponent again on every get(), so any reuse of these
    // objects is decided by the AppComponent, not by this class.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.launcherStep2ModelProvider = DoubleCheck.provider(LauncherStep2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast that binds the concrete model to LauncherStep2Contract.Model; this cast is why
    // the unchecked warning is suppressed on this method.
    this.bindLauncherStep2ModelProvider = (Provider) launcherStep2ModelProvider;
    // Returns the view given to the builder unchanged on every request.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Also cached: injecting two activities through one component gives both of them the same
    // presenter. A new component gives a new presenter and a new model.
    this.launcherStep2PresenterProvider = DoubleCheck.provider(LauncherStep2Presenter_Factory.create(bindLauncherStep2ModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LauncherStep2Activity activity) {
    injectLauncherStep2Activity(activity);
  }

  private LauncherStep2Activity injectLauncherStep2Activity(LauncherStep2Activity instance) {
    // Passes the cached presenter provider to the activity's members injector, which sets the
    // activity's injected members. The instance passed in is returned unchanged.
    LauncherStep2Activity_MembersInjector.create(launcherStep2PresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null, and calling
   * a setter twice keeps only the later value.
   */
  private static final class Builder implements LauncherStep2Component.Builder {
    private LauncherStep2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LauncherStep2Contract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LauncherStep2Component build() {
      // Throws IllegalStateException if view() or appComponent() was never called, so a component
      // cannot be built without both inputs.
      Preconditions.checkBuilderRequirement(view, LauncherStep2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLauncherStep2Component(appComponent, view);
    }
  }
}
