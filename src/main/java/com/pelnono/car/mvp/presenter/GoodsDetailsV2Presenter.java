/*
 * Loads a product page's data through the contract model and reports it to the view. getGoodsBean
 * fetches the product. queryGoodsCoupon fetches the product's coupon and, only when one exists,
 * chains into queryMyGoodsCoupon so the view receives the user's copy and the coupon together.
 * getGoodCoupon claims the coupon. Every request runs on io, answers on the main thread and is
 * bound to the view's lifecycle, and the presenter keeps no state between them.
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
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallGoodsCoupon;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the product page: loads a product by id, shows its coupon together with the
 * user's copy of it, and claims the coupon.
 */
@ActivityScope
public class GoodsDetailsV2Presenter extends BasePresenter<GoodsDetailsV2Contract.Model, GoodsDetailsV2Contract.View> {
    /**
     * Subscribers are built with this handler; only errors passed to super.onError reach it, and
     * none of the subscribers below does that.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GoodsDetailsV2Presenter(GoodsDetailsV2Contract.Model model, GoodsDetailsV2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品详情
     */
    public void getGoodsBean(String vgoodId) {
        mModel.getGoodsBean(vgoodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<MallGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MallGoodsBean> data) {
                        // A successful response without a product is shown as a failure too, so
                        // updateGoodsBean never receives null.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateGoodsBean(data.getData());
                        } else {
                            mRootView.updateFail(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is not handed to super.onError, so the RxErrorHandler stays
                        // silent and the view shows only 服务器异常.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateFail("服务器异常");
                    }
                });
    }

    /**
     * 查询商品优惠券及我是否已领取
     */
    public void queryGoodsCoupon(String vgoodId) {
        mModel.queryGoodsCoupon(vgoodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<MallGoodsCoupon>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MallGoodsCoupon> data) {
                        // A product without a coupon leaves the coupon area hidden.
                        if (data.isSuccess() && data.getData() != null) {
                            // The user's copy is looked up only after the product coupon is known,
                            // because the view needs both at once. The coupon travels into the
                            // second request as an argument rather than as a field.
                            queryMyGoodsCoupon(vgoodId, data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors here are only logged. The coupon area stays as it was and the
                        // view gets no message.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * Second step of queryGoodsCoupon. It calls showGoodsCoupon once for every response that
     * arrives, successful or not, and never for an error.
     */
    private void queryMyGoodsCoupon(String vgoodId, MallGoodsCoupon goodsCoupon) {
        mModel.queryMyGoodsCoupon(vgoodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<MallMyGoodsCoupon>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MallMyGoodsCoupon> data) {
                        // No copy of the user's means the coupon can still be claimed.
                        mRootView.showGoodsCoupon(data.isSuccess() ? data.getData() : null, goodsCoupon);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Like the first step, a failure here leaves the coupon area unchanged
                        // rather than showing the coupon as claimable.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * 领取商品优惠券
     */
    public void getGoodCoupon(String vgoodId) {
        mModel.getGoodCoupon(vgoodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<MallMyGoodsCoupon>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MallMyGoodsCoupon> data) {
                        // getCouponSuccess gets the server's message as it is, which may be null;
                        // only the failure branch falls back to 服务器异常.
                        if (data.isSuccess()) {
                            // The screen then queries the coupon again to show it as claimed.
                            mRootView.getCouponSuccess(data.getMsg());
                        } else {
                            mRootView.updateFail(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // As in getGoodsBean, the error skips super.onError and shows only the
                        // view's failure message.
                        mRootView.updateFail("服务器异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after BasePresenter's teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
