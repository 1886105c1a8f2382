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
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.mvp.contract.PayOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pays a mall order: creates the order (or reuses the one given) with Alipay or WeChat Pay order
 * data, and after the payment reads the order back to see whether it is paid.
 */
@ActivityScope
public class PayOrderPresenter extends BasePresenter<PayOrderContract.Model, PayOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The order being paid: the one the screen passed in, replaced by the number the server
     * returns with the payment data. getOrderInfo reads this order.
     */
    private String orderNum;

    @Inject
    public PayOrderPresenter(PayOrderContract.Model model, PayOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * goodsOrderBean is the single item bought directly (null for a cart or several items);
     * orderNum is empty for a new order. The view starts the Alipay SDK with the reply.
     */
    public void alipayMore(GoodsOrderBean goodsOrderBean, boolean fromShopCart, String orderNum, int payWay, String remark, boolean useIntegral) {
        this.orderNum = orderNum;
        // The model cannot put a null remark into the body; an order reopened for payment comes
        // without one.
        mModel.alipayOrderInfoMore(goodsOrderBean, fromShopCart, orderNum, payWay, remark == null ? "" : remark, useIntegral)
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
                            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getOrderNum())) {
                                PayOrderPresenter.this.orderNum = data.getData().getOrderNum();
                            }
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
     * Same as alipayMore for WeChat Pay; the view opens WeChat with the reply.
     */
    public void WXPay(GoodsOrderBean goodsOrderBean, boolean fromShopCart, String orderNum, int payWay, String remark, boolean useIntegral) {
        this.orderNum = orderNum;
        mModel.WXOrderInfo(goodsOrderBean, fromShopCart, orderNum, payWay, remark == null ? "" : remark, useIntegral)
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
                            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getOrderNum())) {
                                PayOrderPresenter.this.orderNum = data.getData().getOrderNum();
                            }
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
     * Called after the payment app reports success. The payment counts when the order has left
     * "awaiting payment" for one of the paid stages: 2 paid, 3 in use, 4 finished.
     */
    public void getOrderInfo() {
        if (TextUtils.isEmpty(orderNum)) {
            mRootView.payResult(false);
            return;
        }
        mModel.OrderInfo(orderNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<OrderInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<OrderInfo> data) {
                        boolean paid = false;
                        if (data.isSuccess() && data.getData() != null) {
                            int status = data.getData().getOrderStatus();
                            paid = status == 2 || status == 3 || status == 4;
                        }
                        mRootView.payResult(paid);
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
