/*
 * Builds a cached model and presenter for the message-list screen and injects the presenter into
 * MessageListActivity. The builder takes the view and the AppComponent, rejects null, and checks
 * that both were given before the constructor calls initialize. initialize creates providers in
 * dependency order, from framework objects to the model to the presenter. The model and presenter
 * each get DoubleCheck caching, so one component yields at most one of each.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MessageListContract;
import com.pelnono.car.mvp.model.MessageListModel;
import com.pelnono.car.mvp.model.MessageListModel_Factory;
import com.pelnono.car.mvp.presenter.MessageListPresenter;
import com.pelnono.car.mvp.presenter.MessageListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.msg.MessageListActivity;
import com.pelnono.car.mvp.ui.activity.msg.MessageListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MessageListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMessageListComponent implements MessageListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * On the first get(), constructs MessageListModel from three AppComponent objects. Every later
   * call from this component returns that same instance.
   */
  private Provider<MessageListModel> messageListModelProvider;

  /**
   * A raw-cast view of the model provider under MessageListContract.Model. The presenter uses this
   * alias and still shares the one cached model.
   */
  private Provider<MessageListContract.Model> bindMessageListModelProvider;

  private Provider<MessageListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private DaggerMessageListComponent(AppComponent appComponentParam, MessageListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MessageListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are when it is created, so every input is
   * assigned before the factory that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MessageListContract.View viewParam) {
    // These method references call the AppComponent anew on every request rather than storing a
    // value here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.messageListModelProvider = DoubleCheck.provider(MessageListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMessageListModelProvider = (Provider) messageListModelProvider;
    // Yields the builder's view unchanged every time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // DoubleCheck keeps the presenter after its first construction. For example, two activities
    // injected through one component share one presenter, while a new component builds its own.
    this.messageListPresenterProvider = DoubleCheck.provider(MessageListPresenter_Factory.create(bindMessageListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    // Passes the scoped provider to the activity's members injector, which sets the activity's
    // injected members. The activity passed in is returned.
    MessageListActivity_MembersInjector.create(messageListPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Requires a view and an AppComponent. The setters fail fast on null, and a later call
   * overwrites an earlier one.
   */
  private static final class Builder implements MessageListComponent.Builder {
    private MessageListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageListComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called, before anything
      // is wired.
      Preconditions.checkBuilderRequirement(view, MessageListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageListComponent(appComponent, view);
    }
  }
}
