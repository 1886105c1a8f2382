/*
 * Runs the logout request off the main thread and turns the server reply into one of two view
 * callbacks. The injected helpers are released in onDestroy.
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
import com.pelnono.car.mvp.contract.MineSettingV2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Logs the user out on the server; the settings screen then clears the saved login and opens the
 * login screen.
 */
@ActivityScope
public class MineSettingV2Presenter extends BasePresenter<MineSettingV2Contract.Model, MineSettingV2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineSettingV2Presenter(MineSettingV2Contract.Model model, MineSettingV2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request runs on the io scheduler and its reply is handled on the main thread.
     * bindToLifecycle ties the subscription to the view's lifecycle, so a reply that arrives once
     * that lifecycle has ended reaches neither callback.
     */
    public void loginOut() {
        mModel.loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A reply that arrives but is not a success goes to loginOutError. A
                        // network or parse failure never reaches onNext; it is left to the
                        // inherited onError with mErrorHandler, so neither view method runs in
                        // that case.
                        if (data.isSuccess()) {
                            mRootView.loginOutUpdate();
                        } else {
                            // A null or empty server message is replaced by the fixed fallback
                            // text, so on this branch the view always gets something to show.
                            mRootView.loginOutError(TextUtils.isEmpty(data.getMsg()) ? "退出登录失败" : data.getMsg());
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
