package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reads a car's reminder switches again (the switch detail screen changes them on the server),
 * so that each group opens with the current code.
 */
@ActivityScope
public class CarReminderSwitchPresenter extends BasePresenter<CarReminderSwitchContract.Model, CarReminderSwitchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarReminderSwitchPresenter(CarReminderSwitchContract.Model model, CarReminderSwitchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The code is a number in text form; a failed reply keeps the code the view holds and shows
     * the server's message.
     */
    public void getRemind(String carId) {
        mModel.getRemind(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            mRootView.updateRemind(data.getData());
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "服务器异常" : data.getMsg());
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
