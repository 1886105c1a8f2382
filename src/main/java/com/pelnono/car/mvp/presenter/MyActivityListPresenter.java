package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.MyActivityInfoBean;
import com.pelnono.car.mvp.contract.MyActivityListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the activities the user has joined, ten a page, and closes one of them.
 */
@ActivityScope
public class MyActivityListPresenter extends BasePresenter<MyActivityListContract.Model, MyActivityListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The last page the list holds; pages start at 1, and 0 means nothing is loaded yet.
     */
    private int page = 0;

    @Inject
    public MyActivityListPresenter(MyActivityListContract.Model model, MyActivityListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh asks for page 1 again; otherwise the page after the last one loaded is asked for.
     * The counter moves only when a page arrives, so a failed request asks for the same page next
     * time.
     */
    public void getActivity(final boolean isRefresh) {
        final int requestPage = isRefresh ? 1 : page + 1;
        mModel.getActivity(String.valueOf(requestPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<MyActivityInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<MyActivityInfoBean>> data) {
                        if (data.isSuccess()) {
                            page = requestPage;
                            // The view reads the size to decide whether paging ends, so a missing
                            // list is passed as an empty one.
                            List<MyActivityInfoBean> list = data.getData() != null ? data.getData() : new ArrayList<>();
                            mRootView.loadData(list, isRefresh);
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                        }
                    }
                });
    }

    /**
     * The view reloads the list from page 1 when it is told the close succeeded.
     */
    public void closeActivity(long id) {
        mModel.closeActivity(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        // A failure is shown as the server's text, so a missing text gets a fixed
                        // one.
                        mRootView.updateResult(data.isSuccess(), data.getMsg() != null ? data.getMsg() : "服务器异常");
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
