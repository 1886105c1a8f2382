package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.OneKeySaveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports the user's and the car's positions, with the number being dialled, when the user calls
 * for rescue.
 */
@ActivityScope
public class OneKeySavePresenter extends BasePresenter<OneKeySaveContract.Model, OneKeySaveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public OneKeySavePresenter(OneKeySaveContract.Model model, OneKeySaveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The report runs in the background while the dialler opens, so the user sees nothing of it.
     * Without a car id (no position of the default car is known) there is no car to report, and
     * no request is made.
     */
    public void callPhoneGps(double myLat, double myLon, String myLocation, String carId,
                             double carLat, double carLon, String carLocation, String callPhone) {
        if (TextUtils.isEmpty(carId)) {
            LogUtils.debugInfo("================ 一键救援: 没有车辆位置, 不上报");
            return;
        }
        // An address whose reverse geocoding has not come back yet is sent empty.
        mModel.callPhoneGps(myLat, myLon, myLocation == null ? "" : myLocation, carId,
                carLat, carLon, carLocation == null ? "" : carLocation, callPhone == null ? "" : callPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        LogUtils.debugInfo("================ 一键救援上报: " + data.getCode() + " " + data.getMsg());
                    }

                    // The user is on the phone by now, so a failed report is only logged.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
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
