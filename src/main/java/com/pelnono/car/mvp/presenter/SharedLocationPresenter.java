package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.SharedLocationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Gets the position of the user's default car, from whichever of the two kinds of box it has, so
 * the screen can show it and share it.
 */
@ActivityScope
public class SharedLocationPresenter extends BasePresenter<SharedLocationContract.Model, SharedLocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SharedLocationPresenter(SharedLocationContract.Model model, SharedLocationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A car with a box that reports GPS by its uid is asked for its current position, which the
     * view draws. If that box has no uid or gives no position, or the car has the other kind of
     * box, the box state is asked for instead: the view merges it into the default car and draws
     * the position it holds.
     */
    public void requestGps() {
        CarDevice carDevice = GlobalInfo.getUserInfo() != null ? GlobalInfo.getUserInfo().getCarDevice() : null;
        if (carDevice == null) {
            mRootView.showmsg("请设置默认车辆");
            return;
        }
        if (CarDeviceUtils.isYuanZhengCar(carDevice)) {
            String deviceUID = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
            if (TextUtils.isEmpty(deviceUID)) {
                requestCarState(carDevice);
                return;
            }
            String carId = carDevice.getCarId();
            mModel.currentgps(deviceUID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<GPSLocate>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<GPSLocate> data) {
                            if (data.isSuccess() && data.getData() != null) {
                                data.getData().setCarId(carId);
                                mRootView.updateGps(data.getData());
                            } else {
                                requestCarState(carDevice);
                            }
                        }
                    });
        } else if (CarDeviceUtils.isXkdCar(carDevice)) {
            requestCarState(carDevice);
        } else {
            mRootView.showmsg("无法获取车辆位置");
        }
    }

    /**
     * A car without a box number of this kind has no position to give.
     */
    private void requestCarState(CarDevice carDevice) {
        String boxId = CarDeviceUtils.getXkdCarBoxId(carDevice);
        if (TextUtils.isEmpty(boxId)) {
            mRootView.showmsg("无法获取车辆位置");
            return;
        }
        mModel.getCarState(boxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDServerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDServerBean> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateCarState(data.getData());
                        } else {
                            mRootView.showmsg(data.getMsg() != null ? data.getMsg() : "无法获取车辆位置");
                        }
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
