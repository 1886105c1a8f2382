/*
 * Supplies HistoryReportListActivity's presenter. injectMembers takes the object the Provider
 * returns at that moment and passes it to BaseActivity_MembersInjector, which sets the activity's
 * mPresenter. create builds an injector around the given provider.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.HistoryReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryReportListActivity_MembersInjector implements MembersInjector<HistoryReportListActivity> {
  private final Provider<HistoryReportListPresenter> mPresenterProvider;

  public HistoryReportListActivity_MembersInjector(
      Provider<HistoryReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryReportListActivity> create(
      Provider<HistoryReportListPresenter> mPresenterProvider) {
    return new HistoryReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
