/*
 * Gives the booking activity its presenter by taking one from the provider and storing it in the
 * base activity's presenter field.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BookingServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingServiceActivity_MembersInjector implements MembersInjector<BookingServiceActivity> {

    private final Provider<BookingServicePresenter> mPresenterProvider;

    public BookingServiceActivity_MembersInjector(Provider<BookingServicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BookingServiceActivity instance) {
        // Calls provider get on every injection, so scoping decides whether instances are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static MembersInjector<BookingServiceActivity> create(Provider<BookingServicePresenter> mPresenterProvider) {
        return new BookingServiceActivity_MembersInjector(mPresenterProvider);
    }
}
