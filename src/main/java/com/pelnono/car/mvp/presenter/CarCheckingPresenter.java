/*
 * Runs the two health-check requests for a box and passes each result to the view on the main
 * thread. diagnosisinfo asks for the latest report and answers through updateData or
 * updateDataError. checking starts a diagnosis and always answers through checkComplete with a
 * success flag and a message. Both chains subscribe on the io scheduler, observe on the main
 * thread and are bound to the view's lifecycle. The four injected fields are set after the
 * constructor runs and are cleared in onDestroy.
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
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.mvp.contract.CarCheckingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the car health check: starts a diagnosis on the box and fetches the latest check
 * report, which the screen polls until a new one appears.
 */
@ActivityScope
public class CarCheckingPresenter extends BasePresenter<CarCheckingContract.Model, CarCheckingContract.View> {
    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     * Both request methods pass it to their ErrorHandleSubscriber.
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
    public CarCheckingPresenter(CarCheckingContract.Model model, CarCheckingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取最近的体检报告
     */
    public void diagnosisinfo(String boxId) {
        // Network work runs on the io scheduler and callbacks run on the main thread, so mRootView
        // is only touched from the UI thread. The lifecycle binding stops delivery once the view
        // ends.
        mModel.diagnosisinfo(boxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckReport>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckReport> data) {
                        // No report yet counts like a failed request: the screen then only checks
                        // its 15-minute timeout.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.updateDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override replaces the base subscriber's onError without calling
                        // super. The error is only logged and reported to the view.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateDataError();
                    }
                });
    }

    /**
     * 发起体检
     */
    public void checking(String boxId, String diagnosisType) {
        mModel.diagnosis(boxId, diagnosisType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        // The success flag is passed unchanged, and a null msg falls back to the
                        // fixed server-error text. For example, success=false with msg=null gives
                        // checkComplete(false, "服务器异常"), and even a success with no msg carries
                        // that text.
                        mRootView.checkComplete(data.isSuccess(), data.getMsg() == null ? "服务器异常" : data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The screen disabled its button before the request, so it must hear back
                        // on an error too.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.checkComplete(false, "服务器异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. From here on mErrorHandler is null, so neither request
        // method should be called again on this instance.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
