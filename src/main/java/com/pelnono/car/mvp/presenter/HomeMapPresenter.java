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
import com.pelnono.car.mvp.contract.HomeMapContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fetches the position of the user's current car for the map screen, which asks again every
 * minute. The two box kinds report their position through different calls.
 */
@ActivityScope
public class HomeMapPresenter extends BasePresenter<HomeMapContract.Model, HomeMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeMapPresenter(HomeMapContract.Model model, HomeMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A car with a GOLO box is located by its box uid; one without the uid, or whose reply fails
     * while it also has an XKD box, falls back to the XKD state as the home screen does. When no
     * position can be had, the view is told through showmsg and shows the phone's own location
     * instead.
     */
    public void requestGps() {
        CarDevice carDevice = GlobalInfo.getUserInfo() == null ? null : GlobalInfo.getUserInfo().getCarDevice();
        if (carDevice == null || TextUtils.isEmpty(carDevice.getCarId())) {
            mRootView.showmsg("当前没有车辆");
            return;
        }
        if (CarDeviceUtils.isYuanZhengCar(carDevice)) {
            String deviceUID = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
            if (TextUtils.isEmpty(deviceUID)) {
                requestCarState(carDevice);
                return;
            }
            mModel.currentgps(deviceUID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<GPSLocate>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<GPSLocate> data) {
                            if (data.isSuccess() && data.getData() != null) {
                                data.getData().setCarId(carDevice.getCarId());
                                mRootView.updateGps(data.getData());
                            } else if (CarDeviceUtils.isXkdCar(carDevice)) {
                                requestCarState(carDevice);
                            } else {
                                mRootView.showmsg(TextUtils.isEmpty(data.getMsg()) ? "获取车辆位置失败" : data.getMsg());
                            }
                        }
                    });
        } else {
            requestCarState(carDevice);
        }
    }

    /**
     * The XKD state carries the position; the view copies it into the stored car and draws it.
     */
    private void requestCarState(CarDevice carDevice) {
        String boxId = CarDeviceUtils.isXkdCar(carDevice) ? CarDeviceUtils.getXkdCarBoxId(carDevice) : "";
        if (TextUtils.isEmpty(boxId)) {
            mRootView.showmsg("当前车辆没有盒子，无法获取车辆位置");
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
                            mRootView.showmsg(TextUtils.isEmpty(data.getMsg()) ? "获取车辆位置失败" : data.getMsg());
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
