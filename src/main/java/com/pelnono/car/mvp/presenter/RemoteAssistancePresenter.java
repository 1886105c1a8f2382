/*
 * Sends one reply to a remote-assistance request and reports the outcome to the view.
 * requestPushMessage runs the model's call on an I/O thread and switches back to the main thread.
 * A server reply and a failed request each end in one updateResult call. The injected error
 * handler is used only to build the subscriber. onDestroy drops all four injected references after
 * the base class has cleaned up.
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
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the user's answer (agree or refuse) to a remote diagnosis request.
 */
@ActivityScope
public class RemoteAssistancePresenter extends BasePresenter<RemoteAssistanceContract.Model, RemoteAssistanceContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * requestPushMessage passes it to the subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Dagger calls this with the model and view; the injected fields are still unset at this
     * point.
     */
    @Inject
    public RemoteAssistancePresenter(RemoteAssistanceContract.Model model, RemoteAssistanceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view has already turned the incoming message into the reply (type 2, the agreement, the
     * user's phone). It shows a "submitting" dialog and closes on any result, so a failed request
     * is reported too.
     */
    public void requestPushMessage(PushMessageBean reply) {
        // The call runs on an I/O thread and the callbacks run on the main thread because they
        // touch the view; the lifecycle binding disposes the stream with the screen, in which case
        // neither callback below runs.
        mModel.replyPushMessage(reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    // The success flag is passed through unchanged and only the text gets a
                    // fallback; for example, isSuccess false with a null msg gives
                    // updateResult(false, the fixed server-error text).
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateResult(data.isSuccess(), data.getMsg() != null ? data.getMsg() : "服务器异常");
                    }

                    // Overrides the subscriber's own error handling without calling super, so a
                    // failed request reaches mErrorHandler's handling in neither case; it is
                    // reported only by the log line and the message below.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // Always false with the same network-error text whatever the cause; the
                        // cause itself goes only to the debug log.
                        mRootView.updateResult(false, "网络错误");
                    }
                });
    }

    /**
     * Runs the base cleanup first while the references are still set; afterwards mErrorHandler is
     * null, so requestPushMessage must not be called again on this presenter.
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
