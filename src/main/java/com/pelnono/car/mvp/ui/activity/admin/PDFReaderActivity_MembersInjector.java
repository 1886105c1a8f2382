/*
 * Injects the presenter into PDFReaderActivity. It keeps a provider, and each injectMembers call
 * takes one presenter from it and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.PDFReaderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDFReaderActivity_MembersInjector implements MembersInjector<PDFReaderActivity> {
  private final Provider<PDFReaderPresenter> mPresenterProvider;

  public PDFReaderActivity_MembersInjector(Provider<PDFReaderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PDFReaderActivity> create(
      Provider<PDFReaderPresenter> mPresenterProvider) {
    return new PDFReaderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PDFReaderActivity instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
