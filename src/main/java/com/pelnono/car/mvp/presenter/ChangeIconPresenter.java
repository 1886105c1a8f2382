/*
 * Pairs the icon screen's model and view and holds the same four injected collaborators as
 * ChangPhonePresenter, clearing them in onDestroy after the base teardown.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.ChangeIconContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the launcher icon choice; the screen switches the icon alias itself, so there is no
 * request here.
 */
@ActivityScope
public class ChangeIconPresenter extends BasePresenter<ChangeIconContract.Model, ChangeIconContract.View> {
    /**
     * Set by ChangeIconPresenter_MembersInjector after the constructor returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ChangeIconPresenter(ChangeIconContract.Model model, ChangeIconContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four fields are nulled only after it returns.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
