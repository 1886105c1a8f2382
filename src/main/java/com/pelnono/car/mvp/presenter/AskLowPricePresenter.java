package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.AskLowPriceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 询底价: sends the user's name and phone with the car model asked about.
 */
@ActivityScope
public class AskLowPricePresenter extends BasePresenter<AskLowPriceContract.Model, AskLowPriceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AskLowPricePresenter(AskLowPriceContract.Model model, AskLowPriceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model takes (name, phone, car id, model name, series name, brand name), in the order its
     * JSON keys need them: the car's id, cl_cxmc, cl_cx and cl_name. A missing name or phone is
     * reported back without a request; every outcome reaches View.updateInfo, which frees the
     * screen's submit guard.
     */
    public void updateInfo(String name, String phone, CarModelBean car) {
        if (TextUtils.isEmpty(name)) {
            mRootView.updateInfo("请输入姓名", false);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mRootView.updateInfo("请输入手机号", false);
            return;
        }
        mModel.updateInfo(name, phone, car.getId(), car.getCl_cxmc(), car.getCl_cx(), car.getCl_name())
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
                            msg = data.isSuccess() ? "提交成功" : "提交失败";
                        }
                        mRootView.updateInfo(msg, data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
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
