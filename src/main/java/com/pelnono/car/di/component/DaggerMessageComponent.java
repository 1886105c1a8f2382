/*
 * Prepares the message screen for MessageFragment by building its model and presenter from the
 * builder's view and the AppComponent's shared objects. The Builder enforces that both inputs are
 * non-null and present. The private constructor then runs initialize, which sets up providers in
 * dependency order. The model and presenter are each wrapped in DoubleCheck, so the first
 * injection creates them and every later injection through this component receives the same ones.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MessageContract;
import com.pelnono.car.mvp.model.MessageModel;
import com.pelnono.car.mvp.model.MessageModel_Factory;
import com.pelnono.car.mvp.presenter.MessagePresenter;
import com.pelnono.car.mvp.presenter.MessagePresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.MessageFragment;
import com.pelnono.car.mvp.ui.fragment.MessageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MessageFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the single MessageModel of this component, created on first use from the repository
   * manager, Gson and Application.
   */
  private Provider<MessageModel> messageModelProvider;

  /**
   * The same provider as messageModelProvider, cast to the contract interface. The presenter
   * therefore never triggers a second model.
   */
  private Provider<MessageContract.Model> bindMessageModelProvider;

  private Provider<MessageContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(AppComponent appComponentParam, MessageContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory reads its inputs from the fields as they exist when it is created, so this sequence
   * must assign each dependency before its consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MessageContract.View viewParam) {
    // Each get() goes back to the AppComponent, so the lifetime of these objects is controlled
    // there.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMessageModelProvider = (Provider) messageModelProvider;
    // Returns the exact view reference given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter combines the contract model, the view, the error handler, the Application, the
    // image loader and the app manager. Once built, it is reused for the rest of the component's
    // life.
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(bindMessageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // The fragment's members injector receives the cached presenter provider and sets the
    // fragment's injected members. Calling inject again reuses that presenter.
    MessageFragment_MembersInjector.create(messagePresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Collects the view and AppComponent. Passing null to either setter throws NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements MessageComponent.Builder {
    private MessageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageComponent build() {
      // Throws IllegalStateException when a required setter was skipped. No component exists until
      // both inputs are present.
      Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(appComponent, view);
    }
  }
}
