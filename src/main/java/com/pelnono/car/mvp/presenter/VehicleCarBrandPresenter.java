/*
 * Fetches the brand list from the model on an IO thread, delivers it on the main thread, and hands
 * each reply either to the view's list or to its message display. Dagger builds the presenter with
 * its model and view, then fills the four injected fields, and onDestroy clears them after the
 * base class has done its own cleanup. The subscription is bound to the view's lifecycle, and
 * errors raised by the stream itself go through ErrorHandleSubscriber to the injected
 * RxErrorHandler instead of reaching onNext.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the car brands, each with its series, for the brand picker of the add-car screen.
 */
@ActivityScope
public class VehicleCarBrandPresenter extends BasePresenter<VehicleCarBrandContract.Model, VehicleCarBrandContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VehicleCarBrandPresenter(VehicleCarBrandContract.Model model, VehicleCarBrandContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful reply without data is passed on as an empty list; a failed reply shows the
     * server's message.
     */
    public void requestBrand() {
        mModel.brand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarBrand>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarBrand>> data) {
                        if (data.isSuccess()) {
                            // Null data becomes a fresh empty list, so updateData never receives
                            // null and the view can show an empty list rather than fail.
                            mRootView.updateData(data.getData() == null ? new ArrayList<>() : data.getData());
                        } else {
                            // TextUtils.isEmpty treats both null and "" as missing, so a blank
                            // server message is replaced with the fixed fallback text.
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after super.onDestroy has run; requestBrand must not
        // be called afterwards, since it passes mErrorHandler to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
