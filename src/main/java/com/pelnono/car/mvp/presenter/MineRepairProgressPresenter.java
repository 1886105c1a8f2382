/*
 * Activity-scoped presenter that only holds the injected helpers and releases them when destroyed.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the repair-progress screen, whose list is static; the screen asks nothing of it.
 */
@ActivityScope
public class MineRepairProgressPresenter extends BasePresenter<MineRepairProgressContract.Model, MineRepairProgressContract.View> {
    /**
     * These four fields are set after construction, by MineRepairProgressPresenter_Factory or its
     * MembersInjector, so they are null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineRepairProgressPresenter(MineRepairProgressContract.Model model, MineRepairProgressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, while the fields still hold their values. The fields are
        // then nulled so the presenter keeps no reference to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
