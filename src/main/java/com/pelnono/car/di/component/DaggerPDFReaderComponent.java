/*
 * Assembles the objects PDFReaderActivity needs and injects its presenter. A caller sets a view
 * and an AppComponent on the Builder and calls build(); the constructor runs initialize(), which
 * only links providers. Creation is lazy: inject() requests the presenter, and that request builds
 * the model first, then the presenter from the model, the view and the AppComponent's objects.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PDFReaderContract;
import com.pelnono.car.mvp.model.PDFReaderModel;
import com.pelnono.car.mvp.model.PDFReaderModel_Factory;
import com.pelnono.car.mvp.presenter.PDFReaderPresenter;
import com.pelnono.car.mvp.presenter.PDFReaderPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.PDFReaderActivity;
import com.pelnono.car.mvp.ui.activity.admin.PDFReaderActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PDFReaderActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPDFReaderComponent implements PDFReaderComponent {
  /**
   * These are lambdas over AppComponent methods, so nothing is stored and each get() delegates
   * anew.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PDFReaderModel> pDFReaderModelProvider;

  private Provider<PDFReaderContract.Model> bindPDFReaderModelProvider;

  /**
   * Returns the builder's view on every get(), whatever activity is injected.
   */
  private Provider<PDFReaderContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by all inject() calls on this component, so one presenter serves every activity
   * injected through it.
   */
  private Provider<PDFReaderPresenter> pDFReaderPresenterProvider;

  private DaggerPDFReaderComponent(AppComponent appComponentParam, PDFReaderContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PDFReaderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them, because the factory captures
   * the field's value at creation time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PDFReaderContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Wrapping the factory in DoubleCheck caches the first model built, once per component
    // instance.
    this.pDFReaderModelProvider = DoubleCheck.provider(PDFReaderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the same provider object seen as the contract type. The unchecked raw cast keeps the
    // presenter on the cached model.
    this.bindPDFReaderModelProvider = (Provider) pDFReaderModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The application provider is passed to both the model factory and the presenter factory.
    this.pDFReaderPresenterProvider = DoubleCheck.provider(PDFReaderPresenter_Factory.create(bindPDFReaderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PDFReaderActivity activity) {
    injectPDFReaderActivity(activity);
  }

  private PDFReaderActivity injectPDFReaderActivity(PDFReaderActivity instance) {
    // Builds an injector on each call and lets it read the presenter provider, so the first
    // injection is what constructs the model and the presenter.
    PDFReaderActivity_MembersInjector.create(pDFReaderPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PDFReaderComponent.Builder {
    private PDFReaderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PDFReaderContract.View view) {
      // Rejects null with NullPointerException right away; a second call overwrites the first.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PDFReaderComponent build() {
      // These checks run before construction: an unset view or AppComponent throws
      // IllegalStateException. Otherwise a new component with its own scoped instances is
      // returned.
      Preconditions.checkBuilderRequirement(view, PDFReaderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPDFReaderComponent(appComponent, view);
    }
  }
}
