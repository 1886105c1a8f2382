/*
 * Submits one car field change. subInfo sends the car id, field key and new value through the
 * model on an IO thread, then reports the reply on the main thread, bound to the view's lifecycle.
 * The view receives the success flag and a message to show. The injected fields are set after
 * construction and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.MineCarChangeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves one changed attribute of a car (its plate, its insurer, ...). The car detail screen
 * reloads the car list when it is shown again.
 */
@ActivityScope
public class MineCarChangePresenter extends BasePresenter<MineCarChangeContract.Model, MineCarChangeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineCarChangePresenter(MineCarChangeContract.Model model, MineCarChangeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * changeType is the car field's key, changeValue its new value.
     */
    public void subInfo(String carId, String changeType, String changeValue) {
        // All three strings go to the model unchanged; nothing here checks them.
        mModel.subInfo(carId, changeType, changeValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The message falls back to a fixed failure text whenever msg is empty,
                        // even on success: a successful reply with an empty msg yields
                        // updateResult(true, that failure text).
                        mRootView.updateResult(data.isSuccess(), TextUtils.isEmpty(data.getMsg()) ? "更新失败" : data.getMsg());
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
