/*
 * Reads and submits the user's daily sign-in and loads the ads for the two cards on the view. Each
 * request runs on an io thread, delivers on the main thread and is bound to the view's lifecycle,
 * so view calls happen on the main thread and stop with the view. getAds starts two separate
 * requests that may finish in either order, and each updates only its own slot, 1 or 2.
 * createAdsItem wraps an ad list in the page bean the view shows. The four framework fields are
 * set after the constructor runs and cleared in onDestroy.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.AttendanceDate;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarEdvBean;
import com.pelnono.car.entity.CarPageBean;
import com.pelnono.car.mvp.contract.CarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the car tab: the daily sign-in and the two ad cards.
 */
@FragmentScope
public class CarPresenter extends BasePresenter<CarContract.Model, CarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CarPresenter(CarContract.Model model, CarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取签到信息
     */
    public void getAttendanceInfo() {
        mModel.getAttInfo("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AttendanceDate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AttendanceDate> data) {
                        // A failure shows the server's message, or the fixed text when that is
                        // null, and stops before the payload is read.
                        if (data.isFailure()) {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                            return;
                        }
                        AttendanceDate info = data.getData();
                        // A success with no payload changes nothing on the view.
                        if (info == null) {
                            return;
                        }
                        // Without a strip in the reply the placeholder days stay.
                        if (ArrayUtils.notEmpty(info.getAttendanceList())) {
                            mRootView.showAtteInfo(info.getAttendanceList());
                        }
                        // Both counts reach the view as text, so 7 days becomes "7".
                        mRootView.showAttDay(String.valueOf(info.getContinuousDays()));
                        mRootView.showSumCount(String.valueOf(info.getSumIntegral()));
                        // Signed today: the button reads done and takes no more taps.
                        if (info.isTodaySigned()) {
                            // If the user has not signed today, no call is made, so the button
                            // keeps whatever state the view already had.
                            mRootView.updateSubBotton(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged and no message is shown; super.onError is not
                        // called, so mErrorHandler does not see them.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * 签到，integralCount 为本次签到积分
     */
    public void userAttendance(String integralCount) {
        // integralCount is sent as given, with no check here.
        mModel.userAtt(integralCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    // Success and failure both reach the view; with no onError override, a stream
                    // error takes ErrorHandleSubscriber's own path to mErrorHandler.
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The fragment reads the outcome itself and reloads the sign-in strip.
                        mRootView.updateView(data);
                    }
                });
    }

    /**
     * 获取两张卡片的广告
     */
    public void getAds() {
        // The two requests start together and neither waits for the other.
        mModel.getFirstAds("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarEdvBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarEdvBean>> data) {
                        // A failed or empty reply makes no call, so card 1 keeps what it had; this
                        // card is built with hasTop false.
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            mRootView.updateInfoAds(createAdsItem(data.getData(), false), 1);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in getAttendanceInfo, errors are only logged.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
        mModel.getSecendAds("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarEdvBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarEdvBean>> data) {
                        // The same rule applies to card 2, which is built with hasTop true.
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            mRootView.updateInfoAds(createAdsItem(data.getData(), true), 2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * An introduction card whose banner, titles and links come from the ads; the second card keeps
     * its top padding as the fragment builds it.
     */
    private CarPageBean createAdsItem(List<CarEdvBean> ads, boolean hasTop) {
        // A new bean is made on every call, so the two cards never share one.
        CarPageBean carPageBean = new CarPageBean();
        carPageBean.setIntroduction(true);
        carPageBean.setHasTop(hasTop);
        carPageBean.setCarEdvBeans(ads);
        return carPageBean;
    }

    @Override
    public void onDestroy() {
        // After this point, any request method would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
