/*
 * Activity-scoped model that turns an ElectronicFenceBean into create, update and delete calls on
 * CarService, obtaining the service from the repository manager on each call. Fields are passed as
 * separate arguments rather than a JSON body. Create and update both send the name, description
 * and the min/max longitude and latitude, but update identifies the fence by bounds id while
 * create sends the serial number. onDestroy clears the injected Gson and Application after base
 * cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.ElectronicIdBean;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ElectronicFenceInfoModel extends BaseModel implements ElectronicFenceInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicFenceInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<ElectronicIdBean>> updateElectronic(ElectronicFenceBean bean) {

        // Only the bounds id identifies the fence here and no serial number is sent; the
        // coordinates are passed in the order min longitude, min latitude, max longitude, max
        // latitude.
        return mRepositoryManager.obtainRetrofitService(CarService.class).updateElectronic(bean.getName(), bean.getDesc(),
                bean.getBounds_id(), bean.getMin_longitude(), bean.getMin_latitude(), bean.getMax_longitude(),
                bean.getMax_latitude());
    }

    @Override
    public Observable<BaseData<ElectronicIdBean>> creatElectronic(ElectronicFenceBean bean) {
        // The whole bean is logged through its toString before the request is built.
        LogUtils.debugInfo("===================================== ==== =creatElectronic" + bean.toString());
        // The serial number takes the place that update gives to the bounds id; the other six
        // arguments keep the same order as update.
        return mRepositoryManager.obtainRetrofitService(CarService.class).creatElectronic(bean.getName(), bean.getDesc(),
                bean.getSerial_no(), bean.getMin_longitude(), bean.getMin_latitude(), bean.getMax_longitude(), bean.getMax_latitude());
    }

    @Override
    public Observable<BaseData<Object>> deleteElectronic(ElectronicFenceBean bean) {
        // Sends only the bounds id and serial number; a null bean throws NullPointerException on
        // the first getter before any request exists.
        return mRepositoryManager.obtainRetrofitService(CarService.class).deleteElectronic(bean.getBounds_id(), bean.getSerial_no());
    }
}
