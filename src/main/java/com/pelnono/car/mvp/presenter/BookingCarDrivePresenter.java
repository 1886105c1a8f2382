package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.BookingCarDriveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 预约试驾: checks the form and sends the test-drive booking.
 */
@ActivityScope
public class BookingCarDrivePresenter extends BasePresenter<BookingCarDriveContract.Model, BookingCarDriveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BookingCarDrivePresenter(BookingCarDriveContract.Model model, BookingCarDriveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the booking. The form's values fill the model's slots as follows:
     * carId = the picked car model ids joined with "," (unpicked slots skipped, e.g. "12,15"),
     * realName = name, phone = phone, channel = the booking date (yyyy-MM-dd), remark = the
     * note, servicer = the driving years typed in, policy = "男" or "女", isLogin = whether a
     * user is logged in, openid = that user's appuserId ("" when none).
     * A missing car, name, phone or date is reported through showMessage, which also frees the
     * screen's submit guard.
     */
    public void updateInfo(String carId1, String carId2, String carId3, String name, String phone,
                           String time, String driveTime, boolean isMan, String content) {
        List<String> carIds = new ArrayList<>();
        for (String carId : new String[]{carId1, carId2, carId3}) {
            if (!TextUtils.isEmpty(carId)) {
                carIds.add(carId);
            }
        }
        if (carIds.isEmpty()) {
            mRootView.showMessage("请选择试驾车型");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            mRootView.showMessage("请选择预约时间");
            return;
        }

        boolean isLogin = GlobalInfo.getUserInfo() != null;
        String userId = isLogin ? String.valueOf(GlobalInfo.getUserInfo().getAppuserId()) : "";
        mModel.updateInfo(TextUtils.join(",", carIds), name, phone, time, content, driveTime,
                isMan ? "男" : "女", isLogin, userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // Success opens the review page; a failure shows the server's message.
                        mRootView.updateInfo(data.getMsg(), data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // The view must hear back either way, or its submit guard stays set.
                        mRootView.updateInfo("网络错误", false);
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
