/*
 * Presenter for a route history report screen: it fetches one diagnosis report by id, posts a push
 * message and reports the outcome, and loads report history page by page. Every request runs on
 * the IO scheduler, delivers on the Android main thread and is bound to the view's lifecycle, with
 * failures going to the shared error handler. For paging, a failure, an empty page or an
 * unsuccessful response each call endDate on the view. A non-empty successful page goes to
 * updateInfo along with the caller's append flag.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarRouteHistoryReportPresenter extends BasePresenter<CarRouteHistoryReportContract.Model,CarRouteHistoryReportContract.View> {

    /**
     * These fields are set by field injection after the constructor and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarRouteHistoryReportPresenter(CarRouteHistoryReportContract.Model model, CarRouteHistoryReportContract.View rootView) {
        super(model, rootView);
    }

    public void diagnosisinfo(String id) {
        mModel.diagnosisinfo(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckReport>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckReport> data) {
                        // A null or failed response leaves the view unchanged, and transport
                        // errors reach only mErrorHandler.
                        if(data == null || data.isFailure()) return;
                        mRootView.updateData(data.getData());
                    }
                });
    }

    public void requestPushMessage(PushMessageBean object) {
        mModel.requestPushMessage(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The success flag is passed through as it is, and a fixed fallback text
                        // replaces a null message, so every response that arrives produces one
                        // updateResult call.
                        mRootView.updateResult(data.isSuccess(),data.getMsg() == null ? "服务器异常":data.getMsg());
                    }
                });
    }

    /**
     * page, size, alert and date go to the model, and append is only handed back to the view. For
     * example, a successful empty page calls endDate, while a successful page of 5 items with
     * append set to true calls updateInfo(items, true).
     */
    public void getReportInfo(final int page, final int size,int alert, String date, final boolean append) {
        mModel.getReportInfo(page,size,alert,date).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ReportHistoryItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ReportHistoryItemBean>> data) {
                        if(data.isSuccess()) {
                            if(ArrayUtils.isEmpty(data.getData())) {
                                mRootView.endDate();
                            } else {
                                mRootView.updateInfo(data.getData(), append);
                            }
                        } else {
                            // An unsuccessful response also ends paging, so the view does not wait
                            // for more pages.
                            mRootView.endDate();
                        }
                    }

                    // Errors are logged, passed to the shared error handler and end paging on the view.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================"+t.getMessage());
                        super.onError(t);
                        // endDate runs after super, so the error handler processes the failure
                        // first.
                        mRootView.endDate();
                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the injected references are dropped.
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
