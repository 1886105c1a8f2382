/*
 * Sends the forgot-password screen's two requests, one asking for an SMS code and one setting a
 * new password. Each reply becomes a single callback on the view. Both requests run on an IO
 * thread, deliver on the main thread and are tied to the view's lifecycle. A reply without a
 * message gets a fixed fallback text, and any error in the stream becomes a failure result on the
 * view. onDestroy drops the four injected references after the base class cleanup.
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
import com.pelnono.car.mvp.contract.ForgetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for resetting a forgotten password with an SMS code.
 */
@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    /**
     * ForgetPasswordPresenter_MembersInjector fills these fields after construction, so they are
     * still null inside the constructor.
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
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     */
    public void getVirty(String phone) {
        // The request runs on Schedulers.io(), and observeOn switches to the main thread before
        // the view is touched, which is needed for UI calls.
        mModel.getVirty(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A failure stops the screen's resend countdown.
                        if (data.isSuccess()) {
                            // A null message falls back to a fixed text, so showMsg always
                            // receives a non-null string in both branches.
                            mRootView.showMsg(true, data.getMsg() == null ? "验证码已发送" : data.getMsg());
                        } else {
                            mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMsg(false, "服务器异常");
                    }
                });
    }

    /**
     * 重置密码
     */
    public void update(String phone, String password, String code) {
        // The view gets one message plus a success flag. A successful reply with a null message
        // still carries the fallback error text, paired with true.
        mModel.update(phone, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // On success the screen saves the new login and closes.
                        mRootView.forgetResult(data.getMsg() == null ? "服务器异常" : data.getMsg(), data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.forgetResult("服务器异常", false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy(), so a presenter that outlives its
        // screen no longer holds the application, manager or loader.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
