package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.fasttrain.AdvicerBean;
import com.pelnono.car.entity.fasttrain.BookingTimeBean;
import com.pelnono.car.mvp.contract.BookingServiceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Books a repair, fast repair or maintenance: keeps the chosen adviser, car and time slot,
 * loads the advisers, the user's cars and the free slots of a day, and sends the booking.
 */
@ActivityScope
public class BookingServicePresenter extends BasePresenter<BookingServiceContract.Model, BookingServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The choices made on the screen; empty (or 0 for the slot) until picked.
     */
    private String mAdviser = "";
    private String mCarId = "";
    private int mTimeId;

    @Inject
    public BookingServicePresenter(BookingServiceContract.Model model, BookingServiceContract.View rootView) {
        super(model, rootView);
    }

    public String getmAdviser() {
        return mAdviser;
    }

    public void setAdviser(String adviser) {
        this.mAdviser = adviser;
    }

    public void setCarId(String carId) {
        this.mCarId = carId;
    }

    public void setTimeId(int timeId) {
        this.mTimeId = timeId;
    }

    /**
     * 服务顾问列表; the screen passes the whole query ("{}" for all advisers).
     */
    public void getAdvicer(String json) {
        mModel.getAdvocerList(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdvicerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdvicerBean>> data) {
                        // The view reads the size, so a missing list is sent as an empty one,
                        // which keeps the advisers it already has.
                        if (data.isSuccess()) {
                            mRootView.updateAdvicerList(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            LogUtils.debugInfo("================" + data.getMsg());
                        }
                    }
                });
    }

    /**
     * Refreshes the logged-in user's cars into the shared car list, which the view reads when it
     * is told; a failed reply leaves the shared list as it was.
     */
    public void requestCarList() {
        // Only reached by a logged-in user, so the user is read without a check.
        String userId = String.valueOf(GlobalInfo.getUserInfo().getAppuserId());
        mModel.carList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        List<CarVo> carVos = new ArrayList<>();
                        if (data.isSuccess()) {
                            CarDeviceUtils.setCarDevices(data.getData());
                            if (data.getData() != null) {
                                carVos.addAll(data.getData());
                            }
                        }
                        mRootView.updateCarList(carVos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.updateCarList(new ArrayList<>());
                    }
                });
    }

    /**
     * Free slots of a day (yyyy-MM-dd) for the chosen adviser, whose id goes in as the category.
     * The screen only allows this once an adviser is chosen.
     */
    public void getAvailableTime(String planDate) {
        mModel.getAvailableTimeList(planDate, Integer.parseInt(mAdviser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<BookingTimeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<BookingTimeBean>> data) {
                        if (data.isSuccess()) {
                            // An empty day tells the user the date cannot be booked.
                            mRootView.updateAvailableList(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the booking. type: 1 repair, 2 fast repair, 3 maintenance; time is the picked day and
     * slot start, e.g. "2024-05-01+09:00:00". Example body: {"type":1,"adviserId":"8",
     * "carId":"12","timeId":3,"appointmenTime":"2024-05-01+09:00:00","remark":"..."}.
     * A missing adviser, car or slot is reported through showMessage, which also frees the
     * screen's submit guard.
     */
    public void subBooking(int type, String time, String remark) {
        if (TextUtils.isEmpty(mAdviser)) {
            mRootView.showMessage("请选择服务顾问");
            return;
        }
        if (TextUtils.isEmpty(mCarId)) {
            mRootView.showMessage("请选择服务车辆");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            mRootView.showMessage("请选择维修时间");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("adviserId", mAdviser);
        object.addProperty("carId", mCarId);
        object.addProperty("timeId", mTimeId);
        object.addProperty("appointmenTime", time);
        // Built with Gson so quotes and line breaks in the typed note are escaped.
        object.addProperty("remark", remark);
        mModel.bookingServise(object.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The server's answer text rides in data on success, in msg on a refusal.
                        String msg = data.isSuccess() ? data.getData() : data.getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            msg = data.isSuccess() ? "预约成功" : "预约失败";
                        }
                        mRootView.showSuccess(data.isSuccess(), msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // The view must hear back either way, or its submit guard stays set.
                        mRootView.showSuccess(false, "网络错误");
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
