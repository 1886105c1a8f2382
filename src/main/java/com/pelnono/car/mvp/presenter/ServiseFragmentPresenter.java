package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user's service bookings and keeps those of the fragment's tab: 0 booked (state 1
 * 预约中, and 4 once the dealer has confirmed it), 1 to review (state 6 待评价), 2 done (states 2 and
 * 5 已完成, and 3 refused).
 */
@FragmentScope
public class ServiseFragmentPresenter extends BasePresenter<ServiseFragmentContract.Model, ServiseFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The tab the fragment was made for; it must be set before requestOrder.
     */
    private int orderType = 0;

    @Inject
    public ServiseFragmentPresenter(ServiseFragmentContract.Model model, ServiseFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * The server lists all bookings of a phone number, so the tab's share is picked here. The
     * view always gets a list, empty when the tab has none, and replaces what it showed.
     */
    public void requestOrder() {
        // No logged-in user means no phone to ask for.
        if (GlobalInfo.getUserInfo() == null) {
            return;
        }
        mModel.getBookingList(GlobalInfo.getUserInfo().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ServiseMessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ServiseMessageBean>> data) {
                        if (data.isSuccess()) {
                            List<ServiseMessageBean> list = new ArrayList<>();
                            if (data.getData() != null) {
                                for (ServiseMessageBean bean : data.getData()) {
                                    if (inTab(bean.getState())) {
                                        list.add(bean);
                                    }
                                }
                            }
                            mRootView.setServiseList(list);
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                        }
                    }
                });
    }

    /**
     * A refused booking (3) is over, like a completed one, so it is listed with the done ones.
     */
    private boolean inTab(int state) {
        switch (orderType) {
            case 0:
                return state == 1 || state == 4;
            case 1:
                return state == 6;
            case 2:
                return state == 2 || state == 3 || state == 5;
            default:
                return false;
        }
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
