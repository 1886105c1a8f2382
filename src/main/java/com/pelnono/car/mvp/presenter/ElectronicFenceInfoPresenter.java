/*
 * Presenter that saves or deletes an electronic fence through the model and reports each outcome
 * to the view as a success flag plus a message. updateElectronic picks between updating and
 * creating by whether the fence bean already has a bounds id, and it refuses both when no max
 * latitude is set. deleteElectronic acts only on a bean that has a bounds id. Each request runs on
 * the IO scheduler, is delivered on the main thread and is bound to the view's lifecycle; failures
 * are logged and then passed to the injected error handler.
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
import com.pelnono.car.entity.car.ElectronicIdBean;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ElectronicFenceInfoPresenter extends BasePresenter<ElectronicFenceInfoContract.Model, ElectronicFenceInfoContract.View> {
    /**
     * The factory sets these after construction, and onDestroy clears them, so they are null both
     * before injection and after destruction.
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
    public ElectronicFenceInfoPresenter(ElectronicFenceInfoContract.Model model, ElectronicFenceInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are nulled. A request started after
        // this would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void updateElectronic(ElectronicFenceBean data) {
        LogUtils.debugInfo("============================ updateElectronic updateElectronic updateElectronic");
        // A null bean does nothing at all, not even a message to the view.
        if (data == null)
            return;
        // TextUtils.isEmpty treats null and an empty string alike. A bean with no bounds id
        // therefore takes the create branch below, and one with a bounds id is sent as an update.
        if (!TextUtils.isEmpty(data.getBounds_id())) {
            // Both branches check only max latitude. Without it the view gets a failure message
            // and no request is sent.
            if (TextUtils.isEmpty(data.getMax_latitude())) {
                mRootView.showMsg(false, "请先选择电子围栏范围");
            } else {
                mModel.updateElectronic(data)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseData<ElectronicIdBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseData<ElectronicIdBean> data) {
                                // This onNext parameter shadows the method's data argument, so
                                // data here is the server response. Success shows a fixed
                                // confirmation; failure shows the server's message, or the fixed
                                // fallback when that message is null.
                                if (data.isSuccess()) {
                                    mRootView.showMsg(true, "更新成功");
                                } else {
                                    mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                                }
                                LogUtils.debugInfo("============================  updateElectronic");
                            }

                            @Override
                            public void onError(Throwable t) {
                                LogUtils.debugInfo("============================  updateElectronic" + t.getMessage());
                                // Calling super after logging passes the failure on to
                                // mErrorHandler, so this path shows no message through showMsg.
                                super.onError(t);
                            }
                        });
            }
        } else {
            if (TextUtils.isEmpty(data.getMax_latitude())) {
                mRootView.showMsg(false, "请先选择电子围栏范围");
            } else {
                // Creation uses the same pipeline and message rules as the update branch; only the
                // model call and the confirmation text differ.
                mModel.creatElectronic(data)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseData<ElectronicIdBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseData<ElectronicIdBean> data) {
                                if (data.isSuccess()) {
                                    mRootView.showMsg(true, "创建成功");
                                } else {
                                    mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                                }
                                LogUtils.debugInfo("============================  creatElectronic");
                            }

                            @Override
                            public void onError(Throwable t) {
                                LogUtils.debugInfo("============================  creatElectronic" + t.getMessage());
                                super.onError(t);
                            }
                        });
            }
        }
    }

    public void deleteElectronic(ElectronicFenceBean data) {
        if (data == null)
            return;
        // Only a bean with a bounds id is deleted. Otherwise the method returns silently, without
        // a message to the view.
        if (!TextUtils.isEmpty(data.getBounds_id())) {
            mModel.deleteElectronic(data)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<Object> data) {
                            if (data.isSuccess()) {
                                mRootView.showMsg(true, "删除成功");
                            } else {
                                mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                            }
                            LogUtils.debugInfo("============================  updateElectronic");
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.debugInfo("============================  updateElectronic" + t.getMessage());
                            // As in updateElectronic, the failure is logged and then left to
                            // mErrorHandler.
                            super.onError(t);
                        }
                    });
        }
    }
}
