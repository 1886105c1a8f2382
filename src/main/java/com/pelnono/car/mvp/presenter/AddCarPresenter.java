/*
 * Presenter for adding a car, which reports each step's result back to the view. Every method
 * takes one request from the model, runs it on the io scheduler and handles the reply on the main
 * thread. Each subscription is tied to the view's lifecycle, so a reply that arrives after the
 * screen ends is dropped. requestCarModel loads models for a series, save stores the car, and the
 * two box methods share bindBox. Binding takes the car id from the saved car, so it can only
 * follow a successful save.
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
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.golo.AddCarRequestBean;
import com.pelnono.car.entity.golo.CarModel;
import com.pelnono.car.mvp.contract.AddCarContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Adds a car: loads the models of the chosen series, saves the car, then binds the box of the
 * chosen kind to the saved car.
 */
@ActivityScope
public class AddCarPresenter extends BasePresenter<AddCarContract.Model, AddCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The model and view are passed to BasePresenter and read there as mModel and mRootView.
     */
    @Inject
    public AddCarPresenter(AddCarContract.Model model, AddCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取车型列表
     */
    public void requestCarModel(String brandId) {
        // brandId is passed unchanged to the model.
        mModel.model(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarModel>> data) {
                        // A failed reply counts as no models: the view then uses the series
                        // itself as the model.
                        mRootView.updateCarModel(data.isSuccess() ? data.getData() : new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared error handler report the failure before
                        // the view gets its empty list, so the view always receives a list.
                        super.onError(t);
                        // Uses the same empty list as a failed reply, so the view falls back the
                        // same way after a network error.
                        mRootView.updateCarModel(new ArrayList<>());
                    }
                });
    }

    /**
     * 添加车辆; the saved car (with its new id) goes to the view, which binds the box next.
     */
    public void save(AddCarRequestBean requestBean) {
        // Only onNext is overridden, so a network error goes to the error handler alone and the
        // view gets neither success nor a message.
        mModel.save(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CarVo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CarVo> data) {
                        if (data.isSuccess()) {
                            mRootView.success(data.getData());
                        } else {
                            // A reply without a message falls back to a generic server-error text,
                            // and success is not called.
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * 绑定原正盒子
     */
    public void AddBOXYUANZHENG(int carId, String boxId, String boxPassword) {
        // The two box methods differ only in the model call that builds the request; the reply
        // handling is shared in bindBox.
        bindBox(mModel.AddBOXYUANZHENG(carId, boxId, boxPassword));
    }

    /**
     * 绑定行卡盒子
     */
    public void AddBOXXKD(int carId, String boxId, String boxPassword) {
        bindBox(mModel.AddBOXXKD(carId, boxId, boxPassword));
    }

    /**
     * Sends a box binding and hands its outcome to the view.
     */
    private void bindBox(Observable<BaseData<String>> binding) {
        // The same threading and lifecycle binding are used as the other requests, so both box
        // kinds behave alike.
        binding.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // getMsg is passed without a check, so the view may receive null whether
                        // the binding succeeded or not.
                        mRootView.updateBindBoxResult(data.isSuccess(), data.getMsg());
                    }

                    // super.onError is not called, so the shared error handler is skipped and only
                    // the view reports the failure.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // A null message makes the view show its own retry text.
                        mRootView.updateBindBoxResult(false, null);
                    }
                });
    }

    /**
     * Base cleanup first, then the four injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
