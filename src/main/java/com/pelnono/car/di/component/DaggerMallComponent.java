/*
 * Wires the mall screen: MallFragment receives a presenter built from a cached MallModel, the
 * builder's view and shared objects from the AppComponent. Construction only goes through the
 * Builder, which requires both inputs. initialize then sets up the provider chain without creating
 * anything. The model and presenter are created on the first injection and are reused for as long
 * as this component instance is kept.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MallContract;
import com.pelnono.car.mvp.model.MallModel;
import com.pelnono.car.mvp.model.MallModel_Factory;
import com.pelnono.car.mvp.presenter.MallPresenter;
import com.pelnono.car.mvp.presenter.MallPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.MallFragment;
import com.pelnono.car.mvp.ui.fragment.MallFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MallFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMallComponent implements MallComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caching means MallModel is constructed once per component, on its first get().
   */
  private Provider<MallModel> mallModelProvider;

  /**
   * The cached model provider, cast to MallContract.Model so that it matches the presenter's
   * parameter type.
   */
  private Provider<MallContract.Model> bindMallModelProvider;

  private Provider<MallContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MallPresenter> mallPresenterProvider;

  private DaggerMallComponent(AppComponent appComponentParam, MallContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields when it is created, so the model chain and every
   * presenter input must be assigned before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MallContract.View viewParam) {
    // Method references that ask the AppComponent again on each request.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.mallModelProvider = DoubleCheck.provider(MallModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMallModelProvider = (Provider) mallModelProvider;
    // Always hands back the builder's view instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // A cached presenter: within one component, repeated injections receive the same
    // MallPresenter, model and view.
    this.mallPresenterProvider = DoubleCheck.provider(MallPresenter_Factory.create(bindMallModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MallFragment fragment) {
    injectMallFragment(fragment);
  }

  private MallFragment injectMallFragment(MallFragment instance) {
    // The fragment's members injector takes the scoped presenter provider and fills the fragment's
    // injected members. The fragment passed in is returned.
    MallFragment_MembersInjector.create(mallPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Requires both setters before build(). Null arguments throw NullPointerException at the setter,
   * and repeated calls overwrite.
   */
  private static final class Builder implements MallComponent.Builder {
    private MallContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MallContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallComponent build() {
      // Throws IllegalStateException if the view or the AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, MallContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallComponent(appComponent, view);
    }
  }
}
