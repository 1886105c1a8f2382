/*
 * Drives the admin contract list. getInfo() builds a small JSON body from a car id, fetches the
 * contracts through the model and gives the view either the list or a message. getInfoDetial()
 * fetches one contract and only logs the reply. Both requests run on the IO scheduler, report on
 * the main thread and end with the view's lifecycle. The detail request overrides onError, so its
 * failures are logged instead of going to mErrorHandler. The four framework fields are cleared in
 * onDestroy().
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
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the extended-warranty contracts and asks for the detail of the one that is opened.
 */
@ActivityScope
public class AdminPolicyListPresenter extends BasePresenter<AdminPolicyListContract.Model, AdminPolicyListContract.View> {
    /**
     * Given to both subscribers, but only the list request's failures reach it, through the
     * default onError.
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
     * Only forwards to the base presenter; the injected fields are filled after this returns.
     */
    @Inject
    public AdminPolicyListPresenter(AdminPolicyListContract.Model model, AdminPolicyListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取所有保单数据. carId empty means every car of the dealer. Example: "" gives {"carId":""}.
     */
    public void getInfo(String carId) {
        // The id is placed inside quotes as a JSON string, e.g. "8" gives {"carId":"8"}. A null
        // carId makes replace() throw NullPointerException before any request starts.
        String json = "{\"carId\":\"$carId\"}".replace("$carId", carId);
        // The model receives the finished JSON text, not the id.
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminAddTimeResultBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminAddTimeResultBean>> data) {
                        // Network and parse failures never reach this check; they go to onError
                        // and then to mErrorHandler.
                        if (data.isSuccess()) {
                            // The view reads the size, so a missing list is sent as an empty one
                            // and shows "无数据".
                            mRootView.updateInfo(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            // A missing server message is replaced by a fixed text, so the view
                            // always gets a string.
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取保单详细数据. The screen opens the PDF from the row it already holds, so the reply is only
     * logged. Example: "12" gives {"contractId":12}.
     */
    public void getInfoDetial(String contractId) {
        // The id goes in without quotes as a JSON number, so it must be numeric text. "12a" would
        // give {"contractId":12a}. A null id throws NullPointerException in replace().
        String json = "{\"contractId\":$contractId}".replace("$contractId", contractId);
        mModel.getInfoDetail(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminAddTimeResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AdminAddTimeResultBean> data) {
                        // Reads the captured contractId, which Java allows because the parameter
                        // is effectively final. Code and message are logged; nothing reaches the
                        // view.
                        LogUtils.debugInfo("================ policy " + contractId + " " + data.getCode() + " " + data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replacing onError without calling super keeps this failure away from
                        // mErrorHandler, so it is only logged.
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first. The injected references are then dropped, so no request should start
        // after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
