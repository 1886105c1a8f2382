/*
 * Drives the glass-insurance contract screen through its contract model and view. getInfo loads
 * the user list and gives the view both the users and their phone numbers. getCarInfo loads one
 * user's cars into carInfoList and sends their plates to the view, and updateCarMode and
 * submitPolicy turn a plate picked on screen back into a car through that list. carInfoList is the
 * only mutable state the calls share, so getCarInfo must have answered for the chosen user before
 * a plate can resolve; until then the car id stays empty and submitPolicy stops at its form check.
 * Each request runs on the io scheduler, delivers on the main thread and is bound to the view's
 * lifecycle.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a glass-insurance contract: loads the users and the chosen user's cars, shows the
 * chosen car's make and model, and submits the contract with the signature image.
 */
@ActivityScope
public class GlassInsurancePresenter extends BasePresenter<GlassInsuranceContract.Model, GlassInsuranceContract.View> {
    /**
     * ErrorHandleSubscriber reports to this handler whenever an onError calls super.onError;
     * submitPolicy's subscriber skips that and shows its own message instead.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Cars of the user last picked; plates from the screen are resolved against this list only.
     */
    List<AdminUserCarBean> carInfoList = new ArrayList<>();

    @Inject
    public GlassInsurancePresenter(GlassInsuranceContract.Model model, GlassInsuranceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户列表
     */
    public void getInfo(String request) {
        // Results are observed on the main thread, so onNext can update the view directly.
        mModel.getInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminUserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminUserBean>> data) {
                        // A failed response shows the server's message, or 服务器异常 when it has none,
                        // and leaves the view's user and phone lists as they were.
                        if (data.isFailure()) {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                            return;
                        }
                        mRootView.updateInfo(data.getData());
                        // Phones are added in the users' order, so entry i of the phone list
                        // belongs to user i. A null or empty user list yields an empty phone list,
                        // while updateInfo still receives the raw value.
                        ArrayList<String> phones = new ArrayList<>();
                        if (ArrayUtils.notEmpty(data.getData())) {
                            for (AdminUserBean bean : data.getData()) {
                                phones.add(bean.getPhone());
                            }
                        }
                        mRootView.updateUser(phones);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // super.onError hands the throwable to the injected RxErrorHandler; the
                        // view's lists are left untouched.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取用户车辆
     */
    public void getCarInfo(int userId) {
        mModel.getCarInfo(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminUserCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminUserCarBean>> data) {
                        // Always answered, with an empty list when there are no cars, so the screen
                        // can show its 无 entry.
                        carInfoList.clear();
                        ArrayList<String> plates = new ArrayList<>();
                        // An unsuccessful response is handled like a user with no cars:
                        // carInfoList stays empty and the plate list goes out empty.
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            carInfoList.addAll(data.getData());
                            for (AdminUserCarBean bean : data.getData()) {
                                plates.add(bean.getLicensePlate());
                            }
                        }
                        mRootView.updateUserCar(plates);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // Clearing before updating the view means a plate left over from the
                        // previously chosen user can no longer resolve to that user's car after a
                        // failed load.
                        carInfoList.clear();
                        mRootView.updateUserCar(new ArrayList<>());
                        super.onError(t);
                    }
                });
    }

    /**
     * 显示所选车辆的厂牌型号
     */
    public void updateCarMode(String licensePlate) {
        // A plate that is not one of the user's cars (the placeholder entries) shows as not set.
        AdminUserCarBean car = getCar(licensePlate);
        mRootView.updateCarModel(car == null ? null : car.getFactoryPlate());
    }

    /**
     * 提交玻璃险合同
     */
    public void submitPolicy(String licensePlate, String carType, String period, String price, String saleId, String agent, String imagePath, String userId) {
        AdminUserCarBean car = getCar(licensePlate);
        // An unresolved plate gives an empty car id, which the check below rejects; a car whose id
        // is 12 is sent as "12".
        String carId = car == null ? "" : String.valueOf(car.getCarId());
        // The period spinner offers 1年, 2年 and 3年; the number of years is sent.
        String year = "";
        // A null period becomes the empty string so the string switch cannot throw. Any text other
        // than the three spinner values leaves year empty and fails the check.
        switch (period == null ? "" : period) {
            case "1年":
                year = "1";
                break;
            case "2年":
                year = "2";
                break;
            case "3年":
                year = "3";
                break;
        }
        // userId is "0" when no user was picked.
        if (TextUtils.isEmpty(userId) || "0".equals(userId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(carType)
                || TextUtils.isEmpty(year) || TextUtils.isEmpty(price) || TextUtils.isEmpty(agent) || TextUtils.isEmpty(imagePath)) {
            mRootView.updateErrorMessage("请完整填写信息");
            return;
        }
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself still subscribes on io. doFinally hides the loader after
        // success, after an error, or when the lifecycle binding disposes the request.
        mModel.submitPolicy(userId, carId, carType, year, price, agent, imagePath, saleId == null ? "" : saleId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminAddTimeResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AdminAddTimeResultBean> data) {
                        if (data.isSuccess()) {
                            mRootView.updateSuccessMessage("创建完成");
                        } else {
                            mRootView.updateErrorMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Because super.onError is not called, the RxErrorHandler does not see
                        // this error; the view only gets 网络错误.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateErrorMessage("网络错误");
                    }
                });
    }

    /**
     * Linear search over the current user's cars by exact plate. If plates repeat, the first match
     * wins. A null or unknown plate returns null, which both callers treat as no car chosen.
     */
    private AdminUserCarBean getCar(String licensePlate) {
        for (AdminUserCarBean bean : carInfoList) {
            if (bean.getLicensePlate() != null && bean.getLicensePlate().equals(licensePlate)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after BasePresenter's own teardown, so a presenter that
        // outlives its screen no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
