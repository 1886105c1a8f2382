/*
 * Fetches the list of fences for a box through the screen's model and reports either the list or a
 * message to the view. getElectronicFence runs the request on an IO thread, delivers on the main
 * thread and binds the subscription to the view's lifecycle. The four injected helpers are set
 * after construction and nulled in onDestroy.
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
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the list of fences of the bound box.
 */
@ActivityScope
public class ElectronicFenceListPresenter extends BasePresenter<ElectronicFenceListContract.Model, ElectronicFenceListContract.View> {
    /**
     * Filled by field injection after the constructor. The subscriber built in getElectronicFence
     * is given whatever value it holds at call time.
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
    public ElectronicFenceListPresenter(ElectronicFenceListContract.Model model, ElectronicFenceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取电子围栏列表
     */
    public void getElectronicFence(String cardId, String cityId) {
        // Both arguments are handed on as the screen gives them (an empty string and the box id).
        mModel.getElectronicFence(cardId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ElectronicFenceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ElectronicFenceBean>> data) {
                        // On success, the payload goes to the view as received, which may be null
                        // or empty. A refusal shows the server's message, or the fixed fallback
                        // text when that message is null.
                        if (data.isSuccess()) {
                            mRootView.updateFenceList(data.getData());
                        } else {
                            mRootView.updateMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared RxErrorHandler is not
                        // given the failure. The view gets the same fallback text that is used for
                        // a refusal with no message.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateMsg(false, "服务器异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the parent tears down, the injected fields are cleared. A later request would
        // build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
