/*
 * Serves an order-detail screen with two independent requests keyed by order number. deleteOrder
 * tells the view whether the cancellation succeeded, and getOrderInfo pushes the order's current
 * status to the view. Both run on io, answer on the main thread and stop with the view's
 * lifecycle, and the presenter keeps no state between them.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for an order's detail: refreshes the order's status and cancels (deletes) the order.
 */
@ActivityScope
public class GoodsOrderDetailsPresenter extends BasePresenter<GoodsOrderDetailsContract.Model, GoodsOrderDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GoodsOrderDetailsPresenter(GoodsOrderDetailsContract.Model model, GoodsOrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 取消订单
     */
    public void deleteOrder(String orderNum) {
        // No loading indicator is shown; the view hears back only through updateView.
        mModel.deleteOrder(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The server's message is dropped. The view only learns success or
                        // failure, so an unsuccessful response looks the same as a network error.
                        mRootView.updateView(data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // Not passed to super.onError, so the RxErrorHandler stays silent and
                        // false is the view's only signal.
                        mRootView.updateView(false);
                    }
                });
    }

    /**
     * 刷新订单状态
     */
    public void getOrderInfo(String orderNum) {
        // Only the order status from the returned OrderInfo reaches the view.
        mModel.OrderInfo(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<OrderInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<OrderInfo> data) {
                        // A failed lookup keeps the status the screen already shows.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.orderState(data.getData().getOrderStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, so the screen keeps its current status, just as
                        // after an unsuccessful response.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once BasePresenter has torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
