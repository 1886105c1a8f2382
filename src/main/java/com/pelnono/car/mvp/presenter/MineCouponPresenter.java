package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.mall.CouponBean;
import com.pelnono.car.mvp.contract.MineCouponContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the user's coupons by state and type, and looks up the state of the coupon whose QR code
 * is on screen; the screen asks again every second until the coupon has been used.
 */
@ActivityScope
public class MineCouponPresenter extends BasePresenter<MineCouponContract.Model, MineCouponContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineCouponPresenter(MineCouponContract.Model model, MineCouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view clears its list and says so when the reply holds no coupons.
     */
    public void getInfo(String state, String type) {
        mModel.getInfo(state, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CouponBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CouponBean>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateInfo(data.getData());
                        } else {
                            mRootView.updateResult(false, TextUtils.isEmpty(data.getMsg()) ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * codeParam is what the coupon's QR code carries. Only a state the server found goes to the
     * view, which keeps polling while the coupon is unused.
     */
    public void getInfo(String codeParam) {
        mModel.getQRStateInfo(codeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CaptureBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CaptureBean> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateCodeRInfo(data.getData());
                        } else {
                            mRootView.updateResult(false, TextUtils.isEmpty(data.getMsg()) ? "服务器异常" : data.getMsg());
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
