/*
 * Fetches the live vehicle state for one box uid and hands it to the view's updateInfo. The
 * request runs on the io scheduler, is observed on the main thread and is bound to the view's
 * lifecycle. A successful payload is prepared with readInfoList() before the view reads it. Unlike
 * ChangPhonePresenter, onError calls super first, so a failure passes through the
 * ErrorHandleSubscriber handling built on mErrorHandler before the view hears of it.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.DashboardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the digital dashboard: fetches the box's live state, which the screen polls once a
 * second.
 */
@ActivityScope
public class DashboardPresenter extends BasePresenter<DashboardContract.Model, DashboardContract.View> {
    /**
     * The subscriber of every getInfo call is built with this handler, so it must be injected
     * before the first call and is cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DashboardPresenter(DashboardContract.Model model, DashboardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取车辆实时状态
     */
    public void getInfo(String boxUid) {
        // Each call opens its own request and nothing cancels an earlier one. When calls overlap,
        // updateInfo receives replies in arrival order, not in call order.
        mModel.getInfo(boxUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CarYZInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CarYZInfoBean> data) {
                        // Only a successful reply reaches the view, which then schedules the next
                        // poll; a refused one ends the polling, while a failed request polls on.
                        if (data.isSuccess()) {
                            CarYZInfoBean info = data.getData();
                            // readInfoList() is skipped for a null payload, and the view then gets
                            // null, the same value it receives on failure.
                            if (info != null) {
                                info.readInfoList();
                            }
                            mRootView.updateInfo(info);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // The throwable goes to the base subscriber's handler first; the view is
                        // told afterwards through updateInfo(null).
                        super.onError(t);
                        mRootView.updateInfo(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected fields are dropped only after the base teardown. getInfo must not run after
        // this point, because it needs mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
