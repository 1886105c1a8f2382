package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists a car's policy contracts. Opening one also asks the server for that contract, while the
 * screen opens its PDF without waiting.
 */
@ActivityScope
public class MineCarPolicyPresenter extends BasePresenter<MineCarPolicyContract.Model, MineCarPolicyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineCarPolicyPresenter(MineCarPolicyContract.Model model, MineCarPolicyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view shows 无数据 for an empty list, so a successful reply without data is passed on as
     * an empty list; a failed reply shows the server's message.
     */
    public void getInfo(String carId) {
        mModel.getInfo(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminAddTimeResultBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminAddTimeResultBean>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateInfo(data.getData() == null ? new ArrayList<>() : data.getData());
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * The model sends its argument as the whole body, so the contract id is wrapped here as
     * {"contractId":"..."}. Nothing on the screen shows the reply.
     */
    public void getInfoDetial(String contractId) {
        JsonObject body = new JsonObject();
        body.addProperty("contractId", contractId);
        mModel.getInfoDetail(body.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminAddTimeResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AdminAddTimeResultBean> data) {
                        LogUtils.debugInfo("================ 保单详情 " + data.getCode() + " " + data.getMsg());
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
