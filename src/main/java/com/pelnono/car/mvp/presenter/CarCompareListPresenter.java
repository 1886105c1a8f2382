package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.CarCompareListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the comparison basket kept in GlobalInfo: removes a car from it and picks the
 * checked cars for a comparison. No request is made.
 */
@ActivityScope
public class CarCompareListPresenter extends BasePresenter<CarCompareListContract.Model, CarCompareListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CarCompareListPresenter(CarCompareListContract.Model model, CarCompareListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 从对比列表中删除
     */
    public void deleteCar(CarModelBean carModel) {
        ArrayList<CarModelBean> carModels = GlobalInfo.getCarModels();
        if (carModels == null) {
            carModels = new ArrayList<>();
        }
        // Removed in place by id (the same rule CarDetailPresenter uses to add), because the screen's
        // adapter holds this same list object.
        for (int i = 0; i < carModels.size(); i++) {
            if (carModels.get(i).getId() == carModel.getId()) {
                carModels.remove(i);
                break;
            }
        }
        GlobalInfo.setCarModels(carModels);
        mRootView.updateDates(carModels);
    }

    /**
     * 获取勾选的对比车辆
     */
    public ArrayList<CarModelBean> getCarList(ArrayList<CarModelBean> carModels) {
        ArrayList<CarModelBean> checked = new ArrayList<>();
        if (carModels == null) {
            return checked;
        }
        for (CarModelBean carModel : carModels) {
            if (carModel.isIschecked()) {
                checked.add(carModel);
            }
        }
        return checked;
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
