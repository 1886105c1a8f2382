/*
 * Presenter for route replay that holds only injected collaborators and releases them on destroy;
 * it defines no request methods.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarRouteReplayPresenter extends BasePresenter<CarRouteReplayContract.Model, CarRouteReplayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarRouteReplayPresenter(CarRouteReplayContract.Model model, CarRouteReplayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The four injected fields are cleared after the base teardown, so no reference to the
     * Application or the other injected objects stays after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
