package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.mvp.contract.MineCarDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Keeps the car detail screen current: it reloads the user's cars (the screen then reads its car
 * from the stored list) and fetches the car's reminder setting.
 */
@ActivityScope
public class MineCarDetailPresenter extends BasePresenter<MineCarDetailContract.Model, MineCarDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineCarDetailPresenter(MineCarDetailContract.Model model, MineCarDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The fresh list is stored before the view is told, because the view looks its car up in the
     * stored list. An empty list tells the view the car is gone; a failed reply changes nothing.
     */
    public void requestCarList() {
        if (GlobalInfo.getUserInfo() == null) {
            return;
        }
        String userId = String.valueOf(GlobalInfo.getUserInfo().getAppuserId());
        mModel.carList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarVo>> data) {
                        if (data.isSuccess()) {
                            List<CarVo> list = data.getData() == null ? new ArrayList<>() : data.getData();
                            CarDeviceUtils.setCarDevices(list);
                            mRootView.updateCarList(list);
                        }
                    }
                });
    }

    /**
     * The reminder setting is a number in text form; the view reads an empty one as 0.
     */
    public void getRemind(String carId) {
        mModel.getRemind(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            mRootView.updateRemind(data.getData());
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
