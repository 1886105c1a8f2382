/*
 * Sends the user's message text to the manager's mailbox and reports the outcome to the view as a
 * boolean. update runs the model call on the io scheduler. It shows loading on subscribe and hides
 * it when the stream ends by success, error or disposal. The reply is delivered on the main thread
 * and bound to the view's lifecycle. The four injected fields are set after construction and
 * cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.BossMailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a message to the manager's mailbox.
 */
@ActivityScope
public class BossMailPresenter extends BasePresenter<BossMailContract.Model, BossMailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BossMailPresenter(BossMailContract.Model model, BossMailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The screen has already refused empty text; the outcome comes back as a plain flag.
     */
    public void update(String content) {
        // The text is passed on unchanged, empty text included. The second subscribeOn runs the
        // doOnSubscribe above it on the main thread, so showLoading touches the view there while
        // the request itself still subscribes on io.
        mModel.update(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A refusal from the server and a success both arrive here; only isSuccess
                        // reaches the view, and the server message is dropped.
                        mRootView.updateResult(data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError replaces the default handling of
                        // ErrorHandleSubscriber, so mErrorHandler is not told of this failure.
                        LogUtils.debugInfo("================" + t.getMessage());
                        // The view must hear back either way, or its submit guard stays set.
                        mRootView.updateResult(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown; update must not run after this, since
        // its subscriber takes mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
