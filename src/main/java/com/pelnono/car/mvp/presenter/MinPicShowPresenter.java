/*
 * Holds only its model, its view and four injected framework objects for its screen. It starts no
 * requests, and onDestroy drops the injected references after the base cleanup.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.MinPicShowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the poster screen. The screen draws the poster and its QR code itself and asks
 * nothing of this presenter.
 */
@ActivityScope
public class MinPicShowPresenter extends BasePresenter<MinPicShowContract.Model, MinPicShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come through the constructor; the four fields arrive later by field
     * injection.
     */
    @Inject
    public MinPicShowPresenter(MinPicShowContract.Model model, MinPicShowContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
