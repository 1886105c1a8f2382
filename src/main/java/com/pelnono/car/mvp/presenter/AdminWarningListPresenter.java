package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.mvp.contract.AdminWarningListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the alarm records of the dealer's cars.
 */
@ActivityScope
public class AdminWarningListPresenter extends BasePresenter<AdminWarningListContract.Model, AdminWarningListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AdminWarningListPresenter(AdminWarningListContract.Model model, AdminWarningListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page (1-based) of size records. warningStartTime filters by start time; empty
     * means no filter. The page is handed back so the view knows whether to replace (page 1) or
     * append. Example: ("", 2, 20) gives {"data":{"starttamp":""},"limit":20,"page":2}.
     */
    public void getInfo(String warningStartTime, final int page, final int size) {
        String json = "{\"data\":{\"starttamp\":\"$starttime\"},\"limit\":$size,\"page\":$page}";
        json = json.replace("$size", size + "").replace("$page", page + "")
                .replace("$starttime", warningStartTime);
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminWarningBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminWarningBean>> data) {
                        // A failed reply has no data: page 1 then empties the list, and a later
                        // page ends the paging.
                        mRootView.updateInfo(data.getData(), page, size);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.debugInfo("================" + t.getMessage());
                        // An empty page stops the refresh spinner and the load-more footer.
                        mRootView.updateInfo(new ArrayList<>(), page, size);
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
