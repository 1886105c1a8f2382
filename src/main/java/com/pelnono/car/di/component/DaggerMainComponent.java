/*
 * Creates the main screen's model and presenter and places the presenter into MainActivity. The
 * AppComponent supplies the repository manager, Gson, Application, error handler, image loader and
 * app manager through method references. The builder supplies the view. initialize chains these
 * into a cached model provider and a cached presenter provider. Within one component, at most one
 * model and one presenter are ever constructed, and they are not created until inject runs.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MainContract;
import com.pelnono.car.mvp.model.MainModel;
import com.pelnono.car.mvp.model.MainModel_Factory;
import com.pelnono.car.mvp.presenter.MainPresenter;
import com.pelnono.car.mvp.presenter.MainPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MainActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: for example, three get() calls construct one MainModel and return it
   * three times.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Points at the very same provider as mainModelProvider, cast so that it can satisfy
   * MainContract.Model.
   */
  private Provider<MainContract.Model> bindMainModelProvider;

  private Provider<MainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponentParam, MainContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory captures its input providers when it is created, so those inputs must be
   * assigned first. Reordering these lines would leave it holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainContract.View viewParam) {
    // Method references rather than stored values, so each request is answered by the AppComponent
    // at that moment.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMainModelProvider = (Provider) mainModelProvider;
    // The builder's non-null view, returned as-is on every request.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Scoped to this component: a second inject here reuses the presenter built by the first.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(bindMainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Calling get() here forces construction during inject. The presenter is written into the
    // activity through BaseActivity's members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Null is rejected as soon as a setter is called,
   * not later in build().
   */
  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException for a setter that was never called. The view is checked
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
