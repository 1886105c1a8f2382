/*
 * Stand-in for MVPArms' generated BaseFragment_MembersInjector, written from the app's callers:
 * the committed XFragment_MembersInjector classes put the fragment's presenter in through it.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
