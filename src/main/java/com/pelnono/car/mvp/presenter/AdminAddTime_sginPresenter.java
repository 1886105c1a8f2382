/*
 * A presenter that only forwards its model and view to BasePresenter and receives four
 * dependencies by field injection. onDestroy runs the base teardown and then clears those four
 * fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AdminAddTime_sginPresenter extends BasePresenter<AdminAddTime_sginContract.Model, AdminAddTime_sginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AdminAddTime_sginPresenter(AdminAddTime_sginContract.Model model, AdminAddTime_sginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
