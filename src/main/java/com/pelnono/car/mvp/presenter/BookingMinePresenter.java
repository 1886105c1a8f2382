package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarBookingDrivingBean;
import com.pelnono.car.mvp.contract.BookingMineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the user's test-drive bookings in one state.
 */
@ActivityScope
public class BookingMinePresenter extends BasePresenter<BookingMineContract.Model, BookingMineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BookingMinePresenter(BookingMineContract.Model model, BookingMineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * status: "1" under review (审核中), "2" booked (已预约), "3" review failed (审核失败); it is
     * handed to the model as it is.
     */
    public void updateInfo(String status) {
        mModel.getInfo(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarBookingDrivingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarBookingDrivingBean>> data) {
                        // A failed reply has no data, so the view empties the tab and shows
                        // "无数据" instead of keeping the previous tab's rows.
                        mRootView.updateInfo(data.getData());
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
