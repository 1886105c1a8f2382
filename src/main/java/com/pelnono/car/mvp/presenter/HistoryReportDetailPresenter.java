/*
 * Drives a report detail screen with two independent requests. diagnosisinfo fetches one report by
 * id, and requestPushMessage sends a PushMessageBean and reports the outcome. Both run on the io
 * scheduler, deliver on the main thread and are bound to the view's lifecycle. Thrown errors go to
 * the injected error handler through ErrorHandleSubscriber. Only replies that reach onNext are
 * inspected here, each through isSuccess() and getMsg().
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckHistoryReport;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one inspection report for the detail screen and forwards it to the dealer's service staff
 * for remote diagnosis.
 */
@ActivityScope
public class HistoryReportDetailPresenter extends BasePresenter<HistoryReportDetailContract.Model, HistoryReportDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HistoryReportDetailPresenter(HistoryReportDetailContract.Model model, HistoryReportDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful reply goes to updateData as it is; the view shows 暂无体检记录 for a null report. A
     * failed reply only shows the server's message.
     */
    public void diagnosisinfo(String id) {
        mModel.diagnosisinfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckHistoryReport>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckHistoryReport> data) {
                        // On failure updateData is not called, so whatever the view showed before
                        // stays in place. showMsg gets the fallback text when getMsg() is null,
                        // and false as its second argument.
                        if (data.isSuccess()) {
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMsg(data.getMsg() == null ? "服务器异常" : data.getMsg(), false);
                        }
                    }
                });
    }

    /**
     * The view shows its own waiting text on success and the server's message otherwise.
     */
    public void requestPushMessage(PushMessageBean bean) {
        mModel.requestPushMessage(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // Unlike diagnosisinfo, both outcomes reach the view in a single call. The
                        // flag is isSuccess(), and the text is the server message or a fixed
                        // fallback when that message is null, so updateResult never receives null
                        // text.
                        mRootView.updateResult(data.isSuccess(), data.getMsg() == null ? "服务器异常" : data.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscriber receives the handler when its request starts. Clearing the field here
        // therefore affects only requests started after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
