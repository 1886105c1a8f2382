/*
 * Gives an AddCarActivity its presenter: the Provider passed to the constructor or to create is
 * asked once per injectMembers call, and the result goes to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AddCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarActivity_MembersInjector implements MembersInjector<AddCarActivity> {
  private final Provider<AddCarPresenter> mPresenterProvider;

  public AddCarActivity_MembersInjector(Provider<AddCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarActivity> create(
      Provider<AddCarPresenter> mPresenterProvider) {
    return new AddCarActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(AddCarActivity instance) {
    // Each call asks the provider again, so repeated injection may set a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
