/*
 * Drives the two network steps of the phone change flow and reports each outcome to the view. Both
 * request methods share one pipeline. The model's Observable is subscribed on the io scheduler,
 * observed on the Android main thread and bound to the view's lifecycle. An ErrorHandleSubscriber
 * built on the injected mErrorHandler then maps each reply or failure to a view call. Neither
 * onError override calls super, so the base subscriber's own error handling is bypassed. onDestroy
 * clears the injected fields, so both requests must run before it.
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
import com.pelnono.car.mvp.contract.ChangPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for changing the bound phone: sends the SMS code to the new phone, then submits the
 * change with that code.
 */
@ActivityScope
public class ChangPhonePresenter extends BasePresenter<ChangPhoneContract.Model, ChangPhoneContract.View> {
    /**
     * Filled after construction by field injection and passed to the subscriber of each request;
     * onDestroy sets it back to null.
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
    public ChangPhonePresenter(ChangPhoneContract.Model model, ChangPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     */
    public void getVirty(String phone) {
        // The io scheduler keeps the request off the main thread, observeOn brings the callbacks
        // back to it so they may touch the view, and the lifecycle binding stops delivery once the
        // view is gone.
        mModel.getVirty(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A success shows the success text and anything else shows a message. In
                        // both branches a null msg is swapped for a fixed fallback text, so the
                        // view is never handed null.
                        if (data.isSuccess()) {
                            mRootView.showSuccess(data.getMsg() == null ? "验证码已发送" : data.getMsg());
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the exception message is logged; the view gets the same fixed text
                        // whatever the cause.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("服务器异常");
                    }
                });
    }

    /**
     * 修改绑定手机号
     */
    public void changePhone(String oldPhone, String newPhone, String code) {
        mModel.changePhone(oldPhone, newPhone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // Success and refusal share one view callback, and the flag tells them
                        // apart. For example, a refused reply with a null msg becomes
                        // changePhoneResult(false, fallback text).
                        mRootView.changePhoneResult(data.isSuccess(), data.getMsg() == null ? "服务器异常" : data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // A failed request is reported exactly like a refused one, so the view
                        // cannot tell a network error from a rejected code.
                        mRootView.changePhoneResult(false, "服务器异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the four injected references are dropped. Afterwards
        // those fields are null, so neither request method may be called again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
