package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.mvp.contract.HistoryReportListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a box's inspection reports for the history list. The screen keeps the date cursor; each
 * request covers the three months that end on the cursor's day.
 */
@ActivityScope
public class HistoryReportListPresenter extends BasePresenter<HistoryReportListContract.Model, HistoryReportListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HistoryReportListPresenter(HistoryReportListContract.Model model, HistoryReportListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is handed back with the rows, so the view replaces its list or appends to it. An
     * empty or failed reply ends paging through endDate.
     */
    public void getReportInfo(int year, int month, int day, String boxNumber, final boolean isRefresh) {
        mModel.getReportInfo(year, month, day, boxNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ReportHistoryItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ReportHistoryItemBean>> data) {
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            mRootView.updateInfo(data.getData(), isRefresh);
                        } else {
                            mRootView.endDate();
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
