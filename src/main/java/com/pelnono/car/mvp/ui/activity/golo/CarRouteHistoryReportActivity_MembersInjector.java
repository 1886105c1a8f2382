/*
 * Supplies the report activity's presenter: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and assigns it through the base activity's
 * injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarRouteHistoryReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarRouteHistoryReportActivity_MembersInjector
        implements MembersInjector<CarRouteHistoryReportActivity> {
    /**
     * Asked for a presenter on every injectMembers call; whether it returns a new or a shared
     * instance depends on how the provider is scoped.
     */
    private final Provider<CarRouteHistoryReportPresenter> mPresenterProvider;

    public CarRouteHistoryReportActivity_MembersInjector(
            Provider<CarRouteHistoryReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarRouteHistoryReportActivity> create(
            Provider<CarRouteHistoryReportPresenter> mPresenterProvider) {
        return new CarRouteHistoryReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarRouteHistoryReportActivity instance) {
        // Delegates the assignment to BaseActivity_MembersInjector, which sets the mPresenter the
        // activity uses for all its requests.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
