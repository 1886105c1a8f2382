/*
 * Supplies a SharedLocationActivity with its presenter by taking one from the given provider and
 * storing it through the base activity's presenter injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.SharedLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedLocationActivity_MembersInjector implements MembersInjector<SharedLocationActivity> {
  private final Provider<SharedLocationPresenter> mPresenterProvider;

  public SharedLocationActivity_MembersInjector(
      Provider<SharedLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SharedLocationActivity> create(
      Provider<SharedLocationPresenter> mPresenterProvider) {
    return new SharedLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SharedLocationActivity instance) {
    // Calls the provider on every injection and assigns whatever it returns to the activity's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
