/*
 * Sends a vehicle's changed reminder setting through the model and shows the server's answer in
 * the view. The request runs on the io thread, the result arrives on the main thread, and the
 * subscription ends together with the view's lifecycle.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarSwitchDetailPresenter extends BasePresenter<CarSwitchDetailContract.Model, CarSwitchDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarSwitchDetailPresenter(CarSwitchDetailContract.Model model, CarSwitchDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改提醒配置
     */
    public void updateRemindCode(String vin,String switchCode){


        // vin and switchCode are passed to the model unchanged. Exactly one view message follows a
        // server reply.
        mModel.updateRemindCode(vin,switchCode)
                .subscribeOn(Schedulers.io())//与服务器建立连接和传输数据在io线程中
                .observeOn(AndroidSchedulers.mainThread())//在下面涉及到修改ui,所以在主线程中
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> BaseData) {

                        // The success flag comes from isSuccess, and a null server message is
                        // replaced with "服务器异常".
                        mRootView.showMsg(BaseData.isSuccess(),BaseData.getMsg() == null ? "服务器异常" : BaseData.getMsg());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("ArmsHttpLog", "===========" + t.getMessage());
                    }

                });
    }



    /**
     * Clears the four injected references after the base teardown so the destroyed presenter no
     * longer holds them.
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
