/*
 * Fetches diagnosis records for the admin list screen. getInfo() passes its filters to the model,
 * runs the request on the IO scheduler and delivers the reply on the main thread. The request is
 * bound to the view's lifecycle, and the view receives either the records or a message. The four
 * framework fields are set by field injection after construction and cleared in onDestroy().
 * getInfo() therefore needs to run between those two points, while mErrorHandler is set.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminMedicalBean;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the diagnosis records of a plate (or of every car, for an empty plate) within a date
 * range.
 */
@ActivityScope
public class AdminMedicalListPresenter extends BasePresenter<AdminMedicalListContract.Model, AdminMedicalListContract.View> {
    /**
     * Given to each request's subscriber, which passes stream errors to it. It is null before
     * injection and after onDestroy().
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
     * Only forwards to the base presenter; the injected fields are still null while this runs.
     */
    @Inject
    public AdminMedicalListPresenter(AdminMedicalListContract.Model model, AdminMedicalListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page and size are numeric text; the screen asks for page "1" of "20". Dates are
     * yyyy-MM-dd.
     */
    public void getInfo(String plate, String startTime, String endTime, String page, String size) {
        // All five strings go to the model unchanged; no value is checked or converted here.
        mModel.getInfo(plate, startTime, endTime, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminMedicalBean>>>(mErrorHandler) {
                    // Only replies that arrive are checked here. Network and parse failures go to
                    // onError and from there to mErrorHandler.
                    @Override
                    public void onNext(BaseData<List<AdminMedicalBean>> data) {
                        if (data.isSuccess()) {
                            // The list goes to the view exactly as the reply holds it.
                            mRootView.updateInfo(data.getData());
                        } else {
                            // A reply without a message gets a fixed text, so the view always
                            // receives a non-null string.
                            mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The fields are then cleared so the presenter stops holding
        // app-wide objects once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
