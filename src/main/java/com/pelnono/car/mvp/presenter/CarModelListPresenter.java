/*
 * Loads the car series for a city and hands the list to the view. getCarList runs the model's
 * request on an io thread, delivers on the main thread and binds the stream to the view's
 * lifecycle. A success goes to updateDates, while a failed reply or a stream error shows a message
 * instead. The four framework fields are set by field injection after the constructor runs and are
 * cleared in onDestroy.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.CarModelListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the car series list fragment.
 */
@FragmentScope
public class CarModelListPresenter extends BasePresenter<CarModelListContract.Model, CarModelListContract.View> {
    /**
     * Read each time getCarList builds its subscriber, so it must be injected before the first
     * call.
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
    public CarModelListPresenter(CarModelListContract.Model model, CarModelListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取车系列表
     */
    public void getCarList(String cityId) {
        mModel.getInfo(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarInfoBean>> data) {
                        // An empty list is passed on too: the fragment keeps its rows and says so.
                        if (data.isSuccess()) {
                            mRootView.updateDates(data.getData());
                        } else {
                            // Only a null message falls back to the fixed text; an empty string is
                            // shown as it is.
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
        // After this point, getCarList would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
