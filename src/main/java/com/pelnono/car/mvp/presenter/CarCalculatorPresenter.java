/*
 * Runs the calculator screen's server request and turns the reply into one of two view callbacks.
 * The call reads the shared request bean when it is made, runs on an io thread, delivers on the
 * main thread, and is bound to the view's lifecycle. Both a refused reply and a network failure
 * end in updateResultError. onDestroy clears the injected references afterwards.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.mvp.contract.CarCalculatorContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the car cost calculator: sends the request bean the screen keeps in GlobalInfo
 * and hands the calculated costs back.
 */
@ActivityScope
public class CarCalculatorPresenter extends BasePresenter<CarCalculatorContract.Model, CarCalculatorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CarCalculatorPresenter(CarCalculatorContract.Model model, CarCalculatorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 计算车辆费用
     */
    public void getServerCalculator() {
        // The screen writes price, down payment, loan years, seats and displacement into the shared
        // bean before each call, so the bean is read here at request time.
        mModel.getServerCalculator(GlobalInfo.getCarCalculatorRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CarCalculatorResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CarCalculatorResultBean> data) {
                        // There is no null check on the data, so a success reply without data
                        // hands null to updateResultInfo.
                        if (data.isSuccess()) {
                            mRootView.updateResultInfo(data.getData());
                        } else {
                            // Shows the server's message when present, otherwise a fixed
                            // server-error text. The second argument is always false.
                            mRootView.updateResultError(data.getMsg() == null ? "服务器异常" : data.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is overridden, so the RxErrorHandler never sees this failure.
                        // The view gets the same server-error text as a refused reply with no
                        // message, so it cannot tell the two apart.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateResultError("服务器异常", false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. getServerCalculator passes mErrorHandler to its
        // subscriber, so it should not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
