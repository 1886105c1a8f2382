/*
 * Sends a feedback text for a user through the screen's model and reports only whether it
 * succeeded. While the request runs, a loading indicator is shown, and it is hidden once the
 * request finishes, fails or is disposed with the view's lifecycle. The four injected helpers are
 * set after construction and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.FeedbackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for sending feedback.
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    /**
     * Filled by field injection after the constructor. feedback passes it to its subscriber at
     * call time.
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
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交意见反馈
     */
    public void feedback(String content, String userId) {
        // Subscription travels up the chain. The later subscribeOn(mainThread) makes showLoading
        // run on the main thread, while the earlier subscribeOn(io) moves the network call onto an
        // IO thread. doFinally then hides the indicator on success, error or disposal alike.
        mModel.feedback(content, userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // Only the success flag reaches the view. The server's message and payload
                        // are dropped.
                        mRootView.updateResult(data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The screen frees its submit guard in updateResult, so an error is
                        // reported as a failure too.
                        LogUtils.debugInfo("================" + t.getMessage());
                        // super.onError is not called, so the shared RxErrorHandler does not see
                        // this failure.
                        mRootView.updateResult(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent tears down first, then the injected helpers are nulled. A later feedback call
        // would subscribe with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
