package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.mvp.contract.OrderListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user's mall orders of one tab: 0 all, 1 awaiting payment, 2 paid, 3 finished, 4
 * other, as the order screen numbers its tabs.
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The tab index the fragment was made for; it must be set before requestOrder.
     */
    private int orderType = 0;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * The model sends the string it is given as the whole body, so the body is built here: the
     * tab index under "orderType", for example {"orderType":1}. The server picks the orders of
     * the logged-in user.
     */
    public void requestOrder() {
        JsonObject json = new JsonObject();
        json.addProperty("orderType", orderType);
        mModel.getOrderList(json.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<OrderInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<OrderInfo>> data) {
                        if (data.isSuccess()) {
                            // The view clears its list for an empty or missing one.
                            mRootView.setOrderList(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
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
