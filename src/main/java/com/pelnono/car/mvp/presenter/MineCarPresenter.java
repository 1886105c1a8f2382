package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.mvp.contract.MineCarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user's own cars and the cars shared with the user, and deletes a car. The lists are
 * stored (GlobalInfo and preferences) before the view is told, as the view redraws from the
 * stored lists.
 */
@ActivityScope
public class MineCarPresenter extends BasePresenter<MineCarContract.Model, MineCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineCarPresenter(MineCarContract.Model model, MineCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failed reply keeps the stored list. Storing an empty list does not move the default car,
     * so it is moved here, off a car that was just deleted.
     */
    public void requestCarList() {
        if (GlobalInfo.getUserInfo() == null) {
            return;
        }
        mModel.carList(String.valueOf(GlobalInfo.getUserInfo().getAppuserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        if (data.isSuccess()) {
                            CarDeviceUtils.setCarDevices(data.getData());
                            if (ArrayUtils.isEmpty(data.getData())) {
                                CarDeviceUtils.updateDefaultCar();
                            }
                        }
                        mRootView.updateCarList(data.getData());
                    }
                });
    }

    /**
     * Same as requestCarList for the cars shared with the user.
     */
    public void requestShareCarList() {
        if (GlobalInfo.getUserInfo() == null) {
            return;
        }
        mModel.shareCarList(String.valueOf(GlobalInfo.getUserInfo().getAppuserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        if (data.isSuccess()) {
                            CarDeviceUtils.setShareCarDevices(data.getData());
                            if (ArrayUtils.isEmpty(data.getData())) {
                                CarDeviceUtils.updateDefaultCar();
                            }
                        }
                        mRootView.updateCarList(data.getData());
                    }
                });
    }

    /**
     * A car without a box has no box number; it is sent as empty text. After a deletion the own
     * list is reloaded.
     */
    public void deleteCar(String boxNumber, String carId) {
        mModel.delete(boxNumber == null ? "" : boxNumber, carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        if (data.isSuccess()) {
                            mRootView.showMessage("删除成功");
                            requestCarList();
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "删除失败" : data.getMsg());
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
