/*
 * Asks the model for the user's coupon on one product. Once the reply arrives on the main thread,
 * it passes the coupon to the view keyed by the same product id. Each call to queryMyCoupon starts
 * its own request, so several products mean several calls, and their replies may come back in any
 * order. onDestroy drops the injected helpers after the base class has done its own cleanup.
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
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the settlement screen: looks up the user's coupon for each product in the order.
 */
@ActivityScope
public class GoodsShopCarSettleV2Presenter extends BasePresenter<GoodsShopCarSettleV2Contract.Model, GoodsShopCarSettleV2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GoodsShopCarSettleV2Presenter(GoodsShopCarSettleV2Contract.Model model, GoodsShopCarSettleV2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询我的商品优惠券
     */
    public void queryMyCoupon(String vgoodId) {
        // The request runs on the io scheduler and its result is observed on the main thread.
        // bindToLifecycle ties the subscription to the view's lifecycle.
        mModel.queryMyGoodsCoupon(vgoodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<MallMyGoodsCoupon>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MallMyGoodsCoupon> data) {
                        // Only a coupon the user holds takes part in the total; the screen adds
                        // those still unused.
                        if (data.isSuccess() && data.getData() != null) {
                            // A reply that fails or carries no data is dropped, and the view gets
                            // no call for that product.
                            mRootView.updateMyCoupon(vgoodId, data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the failure is only logged and is
                        // never passed to mErrorHandler. If t.getMessage() is null, the string
                        // concatenation prints the text "null".
                        LogUtils.debugInfo("================" + t.getMessage());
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
