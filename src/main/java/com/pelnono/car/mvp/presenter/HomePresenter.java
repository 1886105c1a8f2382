/*
 * Drives the home screen: it loads the user's car lists, banners, per-car info and Bluetooth
 * credentials, and gathers one position per car. Every request goes through the model, runs on the
 * io scheduler, delivers on the main thread and is bound to the view's lifecycle. Positions come
 * from one of two sources, picked per car from its kind. Each result, whatever its source, passes
 * through addtoList, which keeps one entry per car id in gpsLocates and hands the whole list to
 * the view. requestGpss and requestBlueToothPasswords act only on the car lists GlobalInfo holds
 * when they are called.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.push.PushHelper;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.entity.car.CarYZInfoItemBean;
import com.pelnono.car.mvp.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Receives failures from every subscriber below that does not override onError. It is set to
     * null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context used for the SpUtils writes of Bluetooth passwords and control commands.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Stored car positions, at most one entry per non-null car id; a newer position replaces the
     * old one in place. Both position sources write here through addtoList, and getGpsLocates
     * hands out this same list, not a copy.
     */
    ArrayList<GPSLocate> gpsLocates = new ArrayList<>();

    /**
     * Dagger fills the injected fields only after this constructor returns, so they are still null
     * inside it.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 更新token值
     */
    public void updateDeviceToken() {
        // With no logged-in user there is no id to register the token against, so nothing is sent.
        if (GlobalInfo.getUserInfo() == null) {
            return;
        }
        String apuserId = GlobalInfo.getUserInfo().getAppuserId() + "";
        if (TextUtils.isEmpty(apuserId)) {
            return;
        }
        // When the push token is not known yet, the update is skipped and logged. A later call
        // tries again.
        String deviceToken = PushHelper.getInstance().getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            LogUtils.debugInfo("====================== 当前友盟设备token 获取失败");
            return;
        }
        LogUtils.debugInfo("====================== 当前友盟设备token 获取 === " + deviceToken);
        // The reply body is ignored. Failures go to the shared error handler.
        mModel.updateDeviceToken(apuserId, deviceToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {

                    }
                });
    }

    /**
     * Only logs the given phone position and each stored car position. It changes no state.
     */
    public void callPhoneGps(double lat, double lon) {
        LogUtils.debugInfo("===================  地理位置 ==" + lat + "," + lon);
        for (int i = 0; i < gpsLocates.size(); i++) {
            LogUtils.debugInfo("===================   " + i + "车辆地理位置 =="
                    + gpsLocates.get(i).getLatitude() + "," + gpsLocates.get(i).getLongitude() + "   " + gpsLocates.get(i).getDeviceUID());
        }
    }

    /**
     * 获取gps
     */
    public void requestGpss() {
        // Both lists are read once, at call time. Cars added to GlobalInfo afterwards are picked
        // up only by the next call.
        List<CarDevice> carDeviceList = GlobalInfo.getCarDevices();
        List<CarDevice> shareCarDeviceList = GlobalInfo.getShareCarDevices();
        if ((carDeviceList == null || carDeviceList.size() == 0)
                && (shareCarDeviceList == null || shareCarDeviceList.size() == 0)) {
            return;
        }
        // Keeps the list usable even if the field was set to null.
        if (gpsLocates == null) {
            gpsLocates = new ArrayList<>();
        }
        if (carDeviceList != null && carDeviceList.size() > 0) {
            for (CarDevice carDevice : carDeviceList) {
                // The car's kind picks the source. One kind asks currentgps by its box uid, the
                // other goes straight to getGpsXKD, and a car of neither kind gets no position
                // request.
                if (CarDeviceUtils.isYuanZhengCar(carDevice)) {
                    String deviceUID = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
                    // Captured before the asynchronous call so the server's GPSLocate can be
                    // tagged with this car id. That tag is what addtoList matches on.
                    String carId = carDevice.getCarId();
                    if (TextUtils.isEmpty(deviceUID)) {
                        // A car of this kind with no box uid falls back to the other position
                        // source. The loop then moves on to the next car.
                        getGpsXKD(carDevice);
                        continue;
                    }
                    // One independent request per car. Replies may arrive in any order, and each
                    // is merged into the list on its own.
                    mModel.currentgps(deviceUID).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<GPSLocate>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<GPSLocate> data) {
                                    // If the reply is missing, failed or empty, the other source
                                    // is tried.
                                    if (data != null && !data.isFailure() && data.getData() != null) {
                                        //有数据
                                        data.getData().setCarId(carId);
                                        addtoList(data.getData());
                                    } else {
                                        getGpsXKD(carDevice);
                                    }

                                }
                            });
                } else if (CarDeviceUtils.isXkdCar(carDevice)) {
                    getGpsXKD(carDevice);
                }
            }
        }
        // Same rules as the owned list above, including the fallback when a box uid is empty.
        if (shareCarDeviceList != null && shareCarDeviceList.size() > 0) {
            // Shared cars go through the same two-source choice as the owned ones.
            for (CarDevice carShareDevice : shareCarDeviceList) {
                if (CarDeviceUtils.isYuanZhengCar(carShareDevice)) {
                    String deviceUID = CarDeviceUtils.getYuanZhengCarBoxUId(carShareDevice);
                    String carId = carShareDevice.getCarId();
                    if (TextUtils.isEmpty(deviceUID)) {
                        getGpsXKD(carShareDevice);
                        continue;
                    }
                    mModel.currentgps(deviceUID).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<GPSLocate>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<GPSLocate> data) {
                                    if (data != null && !data.isFailure()) {
                                        //有数据
                                        data.getData().setCarId(carId);
                                        addtoList(data.getData());
                                    } else {
                                        getGpsXKD(carShareDevice);
                                    }

                                }
                            });
                } else if (CarDeviceUtils.isXkdCar(carShareDevice)) {
                    getGpsXKD(carShareDevice);
                }
            }
        }

    }

    /**
     * Reads the car's state by its box id and copies it into the given CarDevice through
     * SYSXKDMSG, so the caller's object is changed. A position is then built from that device's
     * coordinates.
     */
    public void getGpsXKD(CarDevice carDevice) {
        String boxId = CarDeviceUtils.getXkdCarBoxId(carDevice);
        String carId = carDevice.getCarId();
        // A car with no box id gets no request here. A car with an empty box uid that lands here
        // with no box id either therefore ends with no position.
        if (TextUtils.isEmpty(boxId)) return;
        mModel.getCarState(boxId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDServerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDServerBean> data) {
                        // A failed reply or one without data adds nothing, so any earlier entry
                        // for this car stays in the list.
                        if (data.isSuccess()) {
                            if (data.getData() == null) return;
                            CarDeviceUtils.SYSXKDMSG(carDevice, data.getData());
                            if (carDevice != null) {
                                // If either coordinate is 0, the position is dropped. For example,
                                // lat 31.2 with lon 0 is dropped and the stored entry for the car
                                // is left as it was.
                                if (carDevice.getLat() == 0 || carDevice.getLon() == 0) return;//为0 过滤掉
                                GPSLocate gpsLocate = new GPSLocate();
                                gpsLocate.setLatitude(carDevice.getLat());
                                gpsLocate.setLongitude(carDevice.getLon());
                                gpsLocate.setCarId(carDevice.getCarId());
                                addtoList(gpsLocate);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * 获取蓝牙串口密码
     */
    public void requestBlueToothPasswords() {
        // For each car of the kind that has a box id, two requests are made: one for the serial
        // password and one for the control commands. Each result is saved in preferences under a
        // key ending in that box id.
        List<CarDevice> carDeviceList = GlobalInfo.getCarDevices();
        List<CarDevice> shareCarDeviceList = GlobalInfo.getShareCarDevices();
        if ((carDeviceList == null || carDeviceList.size() == 0)
                && (shareCarDeviceList == null || shareCarDeviceList.size() == 0)) {
            return;
        }

        if (carDeviceList != null && carDeviceList.size() > 0) {
            for (CarDevice carDevice : carDeviceList) {
                if (CarDeviceUtils.isXkdCar(carDevice)) {
                    String boxId = CarDeviceUtils.getXkdCarBoxId(carDevice);
                    // A car without a box id is skipped, since both results are keyed by it.
                    if (TextUtils.isEmpty(boxId)) continue;
                    mModel.getPassword(boxId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<String> data) {
                                    // An unsuccessful reply leaves any value already stored under
                                    // this key unchanged.
                                    if (data.isSuccess()) {
                                        SpUtils.putString(mApplication, KEYMangerUtils.SP_CAR_BLUETOOTH_PASSWORD + boxId, data.getData());
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    LogUtils.debugInfo("================" + t.getMessage());
                                }
                            });
                    // The commands are requested by car id but stored under the box-id key, so
                    // readers must look them up by box id.
                    mModel.getCanControlCmd(carDevice.getCarId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<String> data) {
                                    if (data.isSuccess()) {
                                        SpUtils.putString(mApplication, KEYMangerUtils.SP_CAR_CMDS + boxId, data.getData());
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    LogUtils.debugInfo("================" + t.getMessage());
                                }
                            });
                }
            }
        }
        // Shared cars are handled exactly like owned cars, so a box id that appears in both lists
        // is written twice to the same keys.
        if (shareCarDeviceList != null && shareCarDeviceList.size() > 0) {
            for (CarDevice carShareDevice : shareCarDeviceList) {
                if (CarDeviceUtils.isXkdCar(carShareDevice)) {
                    String boxId = CarDeviceUtils.getXkdCarBoxId(carShareDevice);
                    if (TextUtils.isEmpty(boxId)) continue;
                    mModel.getPassword(boxId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<String> data) {
                                    if (data.isSuccess()) {
                                        SpUtils.putString(mApplication, KEYMangerUtils.SP_CAR_BLUETOOTH_PASSWORD + boxId, data.getData());
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    LogUtils.debugInfo("================" + t.getMessage());
                                }
                            });
                    mModel.getCanControlCmd(carShareDevice.getCarId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<String> data) {
                                    if (data.isSuccess()) {
                                        SpUtils.putString(mApplication, KEYMangerUtils.SP_CAR_CMDS + boxId, data.getData());
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    LogUtils.debugInfo("================" + t.getMessage());
                                }
                            });
                }
            }
        }
    }

    /**
     * Merges one position into the list by car id, then pushes the whole list to the view. For
     * example, with entries for cars A and B, a new B replaces index 1 and the size stays 2, while
     * a new C is appended and the size becomes 3. The view receives the same list instance every
     * time.
     */
    public void addtoList(GPSLocate carLocation) {
        if (gpsLocates == null) {
            gpsLocates = new ArrayList<>();
        }
        // A null location is ignored, and the view is not told.
        if (carLocation == null) return;
        for (int i = 0; i < gpsLocates.size(); i++) {
            // An entry with a null car id never matches. A location with a null car id never
            // matches any entry either, so it is always appended.
            if (gpsLocates.get(i).getCarId() != null && gpsLocates.get(i).getCarId().equals(carLocation.getCarId())) {
                //更新此车的坐标
                gpsLocates.set(i, carLocation);
                mRootView.updateGpss(gpsLocates);
                return;
            }
        }
        gpsLocates.add(carLocation);
        mRootView.updateGpss(gpsLocates);
    }


    public void requestCarList() {
        // Expects user info to be set already, since getUserInfo() is dereferenced without a
        // check.
        int userId = GlobalInfo.getUserInfo().getAppuserId();
        mModel.carList(String.valueOf(userId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        // A successful reply replaces the stored car list. A failed reply stores
                        // an empty list, so later GPS and password requests find no owned cars.
                        if (data != null && !data.isFailure()) {
                            CarDeviceUtils.setCarDevices(data.getData());
                        } else {
                            CarDeviceUtils.setCarDevices(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a transport error the stored list is left alone and only the default
                        // car is recomputed.
                        CarDeviceUtils.updateDefaultCar();
                    }
                });
    }

    /**
     * Unlike requestCarList, errors here are not overridden, so they go to the shared handler and
     * the stored shared list is kept.
     */
    public void requestShareCarList() {
        int userId = GlobalInfo.getUserInfo().getAppuserId();
        mModel.shareCarList(String.valueOf(userId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        if (data != null && !data.isFailure()) {
                            CarDeviceUtils.setShareCarDevices(data.getData());
                        } else {
                            SPManageUtils.setShareCarDevices(new ArrayList<>());
                        }
                    }
                });
    }

    public void getImageBanner() {
        mModel.getImageBanner().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdsImageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdsImageBean>> data) {
                        // The banner is updated only for a successful, non-empty reply. An empty
                        // list leaves the current banner showing.
                        if (data.isSuccess()) {
                            if (data.getData() != null && data.getData().size() > 0)
                                mRootView.updateImageBanner(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    public void getActivityBanner() {
        mModel.getImageBannerActivity2().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ActivityItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ActivityItemBean>> data) {
                        // Same rule as the image banner: only a successful, non-empty reply
                        // reaches the view.
                        if (data.isSuccess()) {
                            if (data.getData() != null && data.getData().size() > 0)
                                mRootView.updateImageBannerActivity2(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    //车辆模块信息
    public void getInfo(String infoID, String carId) {
        // An empty info id makes no request, and the view is not told.
        if (TextUtils.isEmpty(infoID)) return;
        mModel.getInfo(infoID).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CarYZInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CarYZInfoBean> data) {
                        if (data.isSuccess()) {
                            CarYZInfoBean infoBean = data.getData();
                            if (infoBean != null) {
                                // The JSON text is parsed as an array of CarYZInfoItemBean, and
                                // the result replaces infoList.
                                if (infoBean.getDFJsonContent() != null) {
                                    try {
                                        Gson gson = new Gson();
                                        java.lang.reflect.Type type = new TypeToken<ArrayList<CarYZInfoItemBean>>() {
                                        }.getType();
                                        // Parsing happens before the clear below. If the JSON is
                                        // malformed, the catch is reached first and infoList keeps
                                        // its old content.
                                        ArrayList<CarYZInfoItemBean> subDeviceUIDs = gson.fromJson(infoBean.getDFJsonContent(), type);
                                        if (infoBean.getInfoList() == null) {
                                            infoBean.setInfoList(new ArrayList<>());
                                        }
                                        // Cleared before the add so items from an earlier load do
                                        // not linger. A JSON "[]" leaves the list empty.
                                        infoBean.getInfoList().clear();
                                        if (subDeviceUIDs != null && subDeviceUIDs.size() > 0)
                                            infoBean.getInfoList().addAll(subDeviceUIDs);
                                    } catch (Exception e) {
                                        LogUtils.debugInfo("======== Json 这里解析错误");
                                    }
                                }
                            }

                            // Called on every successful reply, even when infoBean is null.
                            mRootView.updateInfo(infoBean, carId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // A transport error reports null for this car id, so the view can tell the
                        // load failed.
                        mRootView.updateInfo(null, carId);
                    }
                });
    }

    //车辆模块信息
    public void getXKDInfo(String carBoxId, String carId) {
        if (TextUtils.isEmpty(carBoxId)) return;
        // Uses the same state request as getGpsXKD, but passes the raw result to the view without
        // touching any CarDevice or the position list.
        mModel.getCarState(carBoxId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDServerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDServerBean> data) {
                        if (data.isSuccess()) {
                            // data.getData() may be null here; it is passed through as is.
                            mRootView.updateCarState(data.getData(), carId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * Returns the live list. Changes made by addtoList and clearGpsLocates show through it.
     */
    public ArrayList<GPSLocate> getGpsLocates() {
        return gpsLocates;
    }

    public void clearGpsLocates() {
        if (gpsLocates == null) {
            gpsLocates = new ArrayList<>();
        }
        // Cleared in place rather than replaced, so anyone holding the list from getGpsLocates
        // sees it empty too.
        gpsLocates.clear();
        mRootView.updateGpss(gpsLocates);
    }

    /**
     * The view always gets a result. On a reply, it gets the reply's success flag and message; on
     * an error, it gets false with a fixed message. Both ids are echoed back so the view can match
     * the result to its request.
     */
    public void subInfo(String car_id, String uid_code) {
        mModel.subCarNo(car_id, uid_code).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateResult(data.isSuccess(), data.getMsg(), car_id, uid_code);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.updateResult(false, "服务器异常", car_id, uid_code);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown. No method here sets them again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
