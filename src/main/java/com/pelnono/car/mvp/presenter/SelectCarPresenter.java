/*
 * Asks the model for the car list on an I/O thread and hands the reply to the view on the main
 * thread, bound to the view's lifecycle. A successful reply's data goes to updateDates as
 * received. A failed reply becomes a message, with a fixed fallback text when the server sent
 * none. Stream errors go to the injected RxErrorHandler instead of onNext. onDestroy drops the
 * four injected helpers.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.SelectCarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the car series on sale.
 */
@ActivityScope
public class SelectCarPresenter extends BasePresenter<SelectCarContract.Model, SelectCarContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so it must be injected before getCarList runs.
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
    public SelectCarPresenter(SelectCarContract.Model model, SelectCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * params goes to the server as the "params" query value; the screen passes "" for every
     * series. The view itself handles an empty or missing list.
     */
    public void getCarList(String params) {
        // Only the request runs on the I/O scheduler; observing on the main thread lets onNext
        // touch the view, and the lifecycle binding ends the stream with the view.
        mModel.getInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarInfoBean>> data) {
                        // A reply with isSuccess false is not a stream error, so it never reaches
                        // mErrorHandler and is shown here instead.
                        if (data.isSuccess()) {
                            mRootView.updateDates(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getCarList must not be called after this point, since its subscriber is built from
        // mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
