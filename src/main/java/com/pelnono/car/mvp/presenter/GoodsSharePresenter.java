/*
 * Holds the share screen's model and view together with four injected helpers, and does no work of
 * its own: the constructor only passes model and view up, and onDestroy releases the helpers.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.GoodsShareContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the goods share panel; sharing runs in the screen, so there is no request here.
 */
@ActivityScope
public class GoodsSharePresenter extends BasePresenter<GoodsShareContract.Model, GoodsShareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GoodsSharePresenter(GoodsShareContract.Model model, GoodsShareContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). Once these are null the presenter holds no reference to
        // the Application or the other helpers, so nothing may use them after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
