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
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.mvp.contract.PayActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pays an activity's fee: asks the server for Alipay or WeChat Pay order data for a sign-up, and
 * after the payment checks the sign-up's status.
 */
@ActivityScope
public class PayActivityPresenter extends BasePresenter<PayActivityContract.Model, PayActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Sign-up status that a paid fee gives (0 unpaid, 1 signed up).
     */
    private static final int STATUS_SIGNED_UP = 1;

    @Inject
    public PayActivityPresenter(PayActivityContract.Model model, PayActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * joinId is the sign-up record and payWay 1 (Alipay). The view starts the Alipay SDK with the
     * reply; a failure is shown, which also frees the pay button.
     */
    public void alipayMore(String joinId, int payWay) {
        // The sign-up screen may open payment before any sign-up id has arrived; the model needs
        // one to build the body.
        if (TextUtils.isEmpty(joinId)) {
            mRootView.showMessage("支付信息获取失败");
            return;
        }
        mModel.alipayOrderInfoMore(joinId, payWay)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AliPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AliPayBean> data) {
                        if (data.isSuccess()) {
                            // The view reports a missing bean itself.
                            mRootView.alipay(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "支付信息获取失败");
                        }
                    }

                    // The view's message also resets the submit guard, so the user can try again.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("网络错误");
                    }
                });
    }

    /**
     * Same as alipayMore for WeChat Pay (payWay 2); the view opens WeChat with the reply.
     */
    public void WXPay(String joinId, int payWay) {
        if (TextUtils.isEmpty(joinId)) {
            mRootView.showMessage("支付信息获取失败");
            return;
        }
        mModel.WXOrderInfo(joinId, payWay)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<WXPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<WXPayBean> data) {
                        if (data.isSuccess()) {
                            mRootView.wxpay(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "支付信息获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("网络错误");
                    }
                });
    }

    /**
     * Called after the payment app reports success: the payment counts only when the server now
     * holds the user as signed up for the activity.
     */
    public void getOrderInfo(String activityId) {
        mModel.getJoinStatus(activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ActivityStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ActivityStatusBean> data) {
                        mRootView.payResult(data.isSuccess() && data.getData() != null
                                && data.getData().getStatus() == STATUS_SIGNED_UP);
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
