/*
 * Binds a box to a car for its screen. Each public method asks the model for a binding request of
 * one box kind and passes the resulting Observable to bindBox. bindBox runs the request on the io
 * scheduler, delivers on the main thread, ties the subscription to the view's lifecycle and
 * reports the outcome through updateResult. The four injected fields are set after construction
 * and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.BindCarBoxContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定车与盒子: binds a box of either kind to an existing car.
 */
@ActivityScope
public class BindCarBoxPresenter extends BasePresenter<BindCarBoxContract.Model, BindCarBoxContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BindCarBoxPresenter(BindCarBoxContract.Model model, BindCarBoxContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定元征盒子 (box number and password).
     */
    public void update(String carId, String boxId, String password) {
        bindBox(mModel.update(carId, boxId, password));
    }

    /**
     * 绑定希科达盒子 (device number and activation password, which may be empty).
     */
    public void updateXkd(String carId, String boxId, String password) {
        bindBox(mModel.updateXkd(carId, boxId, password));
    }

    /**
     * Sends a box binding and hands its outcome to the view.
     */
    private void bindBox(Observable<BaseData<String>> binding) {
        // The io scheduler keeps the network call off the main thread, and observeOn moves results
        // back so updateResult can touch views; bindToLifecycle disposes the subscription when the
        // view's lifecycle ends, so no result reaches a finished screen.
        binding.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A reply whose isSuccess is false still arrives here, not in onError, so
                        // the view gets the server's own flag and message in both cases.
                        mRootView.updateResult(data.isSuccess(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so whatever the base subscriber does with
                        // errors is skipped for this request; only the log line and the view hear
                        // of it.
                        LogUtils.debugInfo("================" + t.getMessage());
                        // A null message makes the view show its own "check the input" text.
                        mRootView.updateResult(false, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base presenter's teardown first, then drops this presenter's references to the
        // app-wide helpers once its screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
