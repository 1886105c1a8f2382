package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityDetailBean;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.mvp.contract.ActivityDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one activity and the user's join status for it, and joins it when it has no custom form.
 */
@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取活动详情
     */
    public void getActivity(String activityId) {
        // The screen may still call this with an empty id while it finishes; no request is made
        // then, since the id goes into the body as a bare number.
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        mModel.getActivity(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ActivityDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ActivityDetailBean> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.loadData(data.getData());
                        } else {
                            // The view shows the text only when it is not empty.
                            mRootView.showMsg(data.getMsg(), TextUtils.isEmpty(data.getMsg()));
                        }
                    }
                });
    }

    /**
     * 查看用户是否已经参加本次活动
     */
    public void getJoinStatus(String activityId) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        mModel.getJoinStatus(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ActivityStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ActivityStatusBean> data) {
                        // A failed reply (not logged in, not enrolled) reaches the view as a null
                        // status, which it draws as "enroll now" or "enrolment closed".
                        mRootView.loadStatusData(data.isSuccess() ? data.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        super.onError(t);
                        mRootView.loadStatusData(null);
                    }
                });
    }

    /**
     * 参加本次活动 (no custom form, so both contact fields are sent empty)
     */
    public void joinActivity(String activityId) {
        mModel.joinActivity(activityId, "", "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ActivityStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ActivityStatusBean> data) {
                        // The join record goes to goPay, which redraws the button and opens the
                        // payment screen unless the activity is free.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.goPay(data.getData());
                        } else {
                            mRootView.showMsg(data.getMsg(), TextUtils.isEmpty(data.getMsg()));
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
