package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.mvp.contract.ActivityListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the activity list, 10 items a page (the size the model sends).
 */
@ActivityScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Next page to request, starting at 1; it only moves on after a successful reply, so a failed
     * page is asked for again on the next load-more.
     */
    private int page = 1;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取活动列表: true starts again from page 1 and the view replaces its rows, false asks for
     * the next page and the view appends it.
     */
    public void getActivity(boolean isFirst) {
        if (isFirst) {
            page = 1;
        }
        mModel.getImageBannerActivity(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ActivityItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ActivityItemBean>> data) {
                        if (data.isSuccess()) {
                            page++;
                            // The view reads the size of the list, so a missing list is sent as
                            // an empty page, which ends the paging.
                            List<ActivityItemBean> list = data.getData() != null ? data.getData() : new ArrayList<>();
                            mRootView.loadData(list, isFirst);
                        } else {
                            // A failed reply ends the paging too, so the footer stops asking.
                            mRootView.endData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.endData();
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
