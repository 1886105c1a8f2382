package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MotionLaunchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Server side of a car's gesture password: reads the stored one, sends the SMS code needed to set
 * it, and sets it. The screen compares patterns locally, by their MD5.
 */
@ActivityScope
public class MotionLaunchPresenter extends BasePresenter<MotionLaunchContract.Model, MotionLaunchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MotionLaunchPresenter(MotionLaunchContract.Model model, MotionLaunchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view gets the stored password (empty when none is set) in place of a
     * message; on failure it keeps the one it saved locally.
     */
    public void getBoxPassword(String carId) {
        mModel.getBoxPassword(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            mRootView.getPasswordResult(true, data.getData() == null ? "" : data.getData());
                        } else {
                            mRootView.getPasswordResult(false, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server to text a code to the car owner's phone; the view then asks for it.
     */
    public void getCode(String carId) {
        mModel.sendCode(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.getCodeResult(data.isSuccess(), data.getMsg());
                    }
                });
    }

    /**
     * password is the new pattern's MD5 (empty to remove it), oldPassword the one stored so far,
     * code the SMS code. A lost request also reports a failure, so the view resets its pattern
     * state.
     */
    public void setBoxPassword(String carId, String password, String oldPassword, String code) {
        mModel.setBoxPassword(carId, password, oldPassword, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.setPasswordResult(data.isSuccess(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setPasswordResult(false, "");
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
