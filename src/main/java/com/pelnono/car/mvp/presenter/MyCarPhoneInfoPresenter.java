package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves a car's emergency contact numbers and its two alert switches.
 */
@ActivityScope
public class MyCarPhoneInfoPresenter extends BasePresenter<MyCarPhoneInfoContract.Model, MyCarPhoneInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MyCarPhoneInfoPresenter(MyCarPhoneInfoContract.Model model, MyCarPhoneInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The arguments go to the model in the order the screen gives them: car id, first and second
     * number, then the collision and the fault switch. The view closes on success and shows the
     * text otherwise.
     */
    public void getInfo(String carId, String phone, String phone1, boolean collision, boolean faulty) {
        mModel.getInfo(carId, phone, phone1, collision, faulty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateInfo(data.getMsg() != null ? data.getMsg() : "服务器异常", data.isSuccess());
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
