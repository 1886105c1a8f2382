/*
 * Sends a plate, engine number and frame number to the model's query, shows the view's loading
 * state while the request runs, and passes either the violation result or an error text back to
 * the view. The request itself runs on an IO thread, while the loading hook and the reply both run
 * on the main thread. doFinally hides the loading state on success, error or disposal alike.
 * Errors from the stream go to the injected RxErrorHandler, and onDestroy drops the injected
 * references once the base class has cleaned up.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.JuheBaseDate;
import com.pelnono.car.entity.JuheViolationBean;
import com.pelnono.car.mvp.contract.ViolationQueryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Queries a car's traffic violations through the app's server.
 */
@ActivityScope
public class ViolationQueryPresenter extends BasePresenter<ViolationQueryContract.Model, ViolationQueryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ViolationQueryPresenter(ViolationQueryContract.Model model, ViolationQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Plate, engine number and frame number, as typed. A reply without a result means the query
     * failed, and the view shows the reason instead of opening the details.
     */
    public void queryViolationNew(String plate, String engineNo, String frameNo) {
        mModel.queryViolationNew(plate, engineNo, frameNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<JuheBaseDate<JuheViolationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<JuheBaseDate<JuheViolationBean>> data) {
                        // All three checks are needed because a successful reply may still carry
                        // no wrapper or a wrapper without a result; for example, isSuccess true
                        // with getData() null falls through to showError.
                        if (data.isSuccess() && data.getData() != null && data.getData().getResult() != null) {
                            mRootView.showViolation(data.getData().getResult());
                        } else {
                            // Only null triggers the fallback here, so an empty server message is
                            // passed to showError as "".
                            mRootView.showError(data.getMsg() != null ? data.getMsg() : "查询失败");
                        }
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
