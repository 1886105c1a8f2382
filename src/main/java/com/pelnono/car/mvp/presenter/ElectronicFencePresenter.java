/*
 * Supports the fence-drawing screen. requestGps fetches the current position of the user's car box
 * and passes a successful result to the view, running the request on an IO thread and delivering
 * on the main thread, bound to the view's lifecycle. setLatLon stores the corners of the drawn
 * fence in a list the presenter owns. The four injected helpers are set after construction and
 * cleared in onDestroy.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for drawing a fence on the map: fetches the car's current position and keeps the
 * corners of the fence last drawn.
 */
@ActivityScope
public class ElectronicFencePresenter extends BasePresenter<ElectronicFenceContract.Model, ElectronicFenceContract.View> {
    /**
     * Set by field injection only after the constructor. requestGps passes it to its subscriber at
     * call time.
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
     * Corners of the fence last drawn, clockwise from the top left.
     */
    private List<LatLng> fencePoints = new ArrayList<>();

    @Inject
    public ElectronicFencePresenter(ElectronicFenceContract.Model model, ElectronicFenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取车辆当前位置
     */
    public void requestGps() {
        // The position comes from the current car's box uid; with no car or box the model sends an
        // empty request.
        String deviceUid = "";
        // Both the user and its car device are null-checked before the uid helper is called, so
        // the helper is never given null from here.
        if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null) {
            deviceUid = CarDeviceUtils.getYuanZhengCarBoxUId(GlobalInfo.getUserInfo().getCarDevice());
        }
        // Each call starts a separate request. Overlapping calls each update the view in the order
        // their replies arrive.
        mModel.currentgps(deviceUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<GPSLocate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<GPSLocate> data) {
                        // A refused reply is dropped: the view is not called and nothing is shown.
                        if (data.isSuccess()) {
                            mRootView.updateGps(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the shared RxErrorHandler is not given
                        // the failure. Only the debug log records it, and the view is not called.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * 记录围栏四个角
     */
    public void setLatLon(LatLng leftTop, LatLng rightTop, LatLng rightBottom, LatLng leftBottom) {
        // Clearing first makes repeated calls replace the corners instead of appending. After any
        // call the list holds exactly four entries, and null arguments are stored as given.
        fencePoints.clear();
        fencePoints.add(leftTop);
        fencePoints.add(rightTop);
        fencePoints.add(rightBottom);
        fencePoints.add(leftBottom);
    }

    @Override
    public void onDestroy() {
        // The parent releases its state first. The corner list is left as it is, while the
        // injected helpers are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
