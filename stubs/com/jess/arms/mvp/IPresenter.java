/*
 * Stand-in for MVPArms' IPresenter, written from the app's callers: BaseActivity and BaseFragment
 * hold a presenter of this type and destroy it with the screen.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
