/*
 * Asks the model for the car with a given id and shows the first model in the header. It then
 * builds the parameter rows, fills each from that model and hands the list to the view. The
 * request runs on an io thread, delivers on the main thread and is bound to the view's lifecycle,
 * so view calls happen on the main thread and stop with the view. Each reply builds a new
 * CarCompareDateBean, so rows from an earlier call are not reused.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarCompareDateBean;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.contract.CarParametersContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for one model's parameter sheet: loads the model and fills the parameter rows with its
 * values.
 */
@ActivityScope
public class CarParametersPresenter extends BasePresenter<CarParametersContract.Model, CarParametersContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CarParametersPresenter(CarParametersContract.Model model, CarParametersContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取车型参数
     */
    public void getCarCompare(String carId) {
        mModel.getCarCompare(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarModelBaseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarModelBaseBean>> data) {
                        if (data.isSuccess()) {
                            // Nothing to show for an empty reply; the screen keeps its hidden header.
                            if (ArrayUtils.isEmpty(data.getData()) || data.getData().get(0) == null) {
                                // Returns with no view call, for a null first item just as for an
                                // empty list.
                                return;
                            }
                            // One id was asked for, so the first model is the one shown.
                            CarModelBaseBean carModel = data.getData().get(0);
                            mRootView.updateBaseView(carModel);
                            CarCompareDateBean dateBean = new CarCompareDateBean();
                            // initDate must run before the rows are read, so the list read on the
                            // next line is the one set up here.
                            dateBean.initDate();
                            ArrayList<CarCompareItemBean> items = dateBean.getCarCompareItemBeanArrayList();
                            for (CarCompareItemBean item : items) {
                                // Each row is cleared first, then filled from carModel; the same
                                // row objects then go to the view.
                                item.clearDate();
                                item.getDate(carModel);
                            }
                            // The view gets the list only after every row has been filled.
                            mRootView.updateCampareItem(items);
                        } else {
                            // A null message falls back to the fixed text; an empty one is shown
                            // as it is.
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the error is logged and shown here
                        // without passing through mErrorHandler.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("服务器异常");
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
