/*
 * Supplies the activity's presenter during injection. It holds a Provider of
 * HistoryReportDetailPresenter, and injectMembers hands the provided instance to
 * BaseActivity_MembersInjector so it lands in the activity's mPresenter. Until that runs, carInfo
 * and onClick have no presenter to call.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.HistoryReportDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryReportDetailActivity_MembersInjector
    implements MembersInjector<HistoryReportDetailActivity> {
  private final Provider<HistoryReportDetailPresenter> mPresenterProvider;

  public HistoryReportDetailActivity_MembersInjector(
      Provider<HistoryReportDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryReportDetailActivity> create(
      Provider<HistoryReportDetailPresenter> mPresenterProvider) {
    return new HistoryReportDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryReportDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
