package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.mvp.contract.SubActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Signs the user up for an activity with the answers of its form.
 */
@ActivityScope
public class SubActivityPresenter extends BasePresenter<SubActivityContract.Model, SubActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SubActivityPresenter(SubActivityContract.Model model, SubActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * answers is the form as "question:answer," pairs, sent as the sign-up's extra. The screen
     * has no code to send, so the model sends an empty one. The sign-up record that comes back
     * goes to the view, which opens payment with its id (or closes for a free activity).
     */
    public void joinActivity(String activityId, String answers) {
        mModel.joinActivity(activityId, null, answers)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ActivityStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ActivityStatusBean> data) {
                        if (data.isSuccess()) {
                            mRootView.goPay(data.getData());
                        } else {
                            mRootView.showMsg(data.getMsg() != null ? data.getMsg() : "报名失败", false);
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
