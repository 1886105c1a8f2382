/*
 * Presenter for the maintenance-management tab, scoped to the fragment. The constructor hands the
 * model and view to BasePresenter, and the four framework fields arrive afterwards by field
 * injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the maintenance-management tab fragment. Its screen lists placeholder records and
 * asks nothing of it, so it holds only the framework fields.
 */
@FragmentScope
public class MaintenanceManagementPresenter extends BasePresenter<MaintenanceManagementContract.Model, MaintenanceManagementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MaintenanceManagementPresenter(MaintenanceManagementContract.Model model, MaintenanceManagementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The four injected references are then dropped, so a
        // presenter still held after the fragment is destroyed no longer keeps the Application,
        // image loader, app manager or error handler reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
