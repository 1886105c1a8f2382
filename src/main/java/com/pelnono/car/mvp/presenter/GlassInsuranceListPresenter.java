/*
 * Loads the glass-insurance contract list and the detail of one contract from the model, posting
 * JSON text bodies. Both requests run on an IO thread, report on the main thread and end with the
 * view's lifecycle. Every list reply becomes either updateInfo with a non-null list or showMessage
 * with some message. The detail call only writes its outcome to the log and never calls the view.
 * onDestroy clears the injected references after the base teardown.
 */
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
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the list of glass-insurance contracts and the detail of one contract.
 */
@ActivityScope
public class GlassInsuranceListPresenter extends BasePresenter<GlassInsuranceListContract.Model, GlassInsuranceListContract.View> {
    /**
     * The MembersInjector sets this after construction, so it is null inside the constructor.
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
    public GlassInsuranceListPresenter(GlassInsuranceListContract.Model model, GlassInsuranceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取玻璃险合同列表
     */
    public void getInfo(String body) {
        // The model posts the text as the JSON body; the screen passes an empty string, which is
        // sent as an empty JSON object.
        mModel.getInfo(TextUtils.isEmpty(body) ? "{}" : body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminAddTimeResultBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminAddTimeResultBean>> data) {
                        // A successful reply with null data becomes an empty list. Failed replies
                        // never reach updateInfo, so the view's list is not replaced and only a
                        // message is shown.
                        if (data.isSuccess()) {
                            // The screen reads size() without a null check.
                            mRootView.updateInfo(data.getData() == null ? new ArrayList<>() : data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("服务器异常");
                    }
                });
    }

    /**
     * 获取合同详情
     */
    public void getInfoDetial(String contractId) {
        // The screen opens the contract's PDF at once and has no callback for the detail, so a
        // reply is only logged.
        mModel.getInfoDetail("{\"contractId\":\"$contractId\"}".replace("$contractId", contractId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminAddTimeResultBean>>(mErrorHandler) {
                    // The request body above is built by swapping the $contractId placeholder. For
                    // example, contractId "C1" gives {"contractId":"C1"}. A null contractId makes
                    // String.replace throw a NullPointerException before any request is made.
                    @Override
                    public void onNext(BaseData<AdminAddTimeResultBean> data) {
                        // Only the success flag and the message are logged. The returned contract
                        // object itself is dropped.
                        LogUtils.debugInfo("================ getInfoDetial " + data.isSuccess() + " " + data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is only logged. The view is not told, and skipping super
                        // keeps the error away from the RxErrorHandler.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so a presenter that lingers past its screen no longer
        // keeps the application or manager reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
