/*
 * Fetches the models of a chosen car series and hands them to the view. getCarModelList runs the
 * model's call on an I/O thread and comes back to the main thread. A successful reply goes to
 * updateDates and an unsuccessful one to showMessage. A request that fails outright goes to
 * ErrorHandleSubscriber's own onError with the injected handler, so neither view method is called
 * for it. onDestroy clears the injected references after the base cleanup.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.SelectCarModelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the models of one car series.
 */
@ActivityScope
public class SelectCarModelPresenter extends BasePresenter<SelectCarModelContract.Model, SelectCarModelContract.View> {
    /**
     * Set after construction by field injection; getCarModelList passes it to the subscriber, so
     * it must be set before that call.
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
     * Called by Dagger with model and view; the injected fields are not yet set here.
     */
    @Inject
    public SelectCarModelPresenter(SelectCarModelContract.Model model, SelectCarModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * seriesName is the series the user picked (its cl_cx). The view shows an empty list as no
     * rows but cannot take a missing one, so a missing list is passed as an empty one.
     */
    public void getCarModelList(String seriesName) {
        // Network work on an I/O thread, callbacks on the main thread for the view; the lifecycle
        // binding disposes the stream with the screen, and no loading state is shown or hidden
        // here.
        mModel.getCarModelList(seriesName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarModelBean>>>(mErrorHandler) {
                    // Only isSuccess picks the branch: a successful reply with null data gives
                    // updateDates(new empty list), while a failed reply never touches the list,
                    // even if data is present.
                    @Override
                    public void onNext(BaseData<List<CarModelBean>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateDates(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            // A null msg falls back to the fixed server-error text, so showMessage
                            // never receives null from this branch.
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first; afterwards mErrorHandler is null, so getCarModelList must not be
     * called again.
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
