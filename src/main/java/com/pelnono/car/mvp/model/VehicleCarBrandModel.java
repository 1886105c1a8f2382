/*
 * Supplies the car brand list to callers of VehicleCarBrandContract.Model by asking the repository
 * manager for the CarService Retrofit proxy and calling its brand endpoint. The Gson and
 * Application fields are filled after construction and released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 通过Okhttp获取车辆品牌Model
 */
@ActivityScope
public class VehicleCarBrandModel extends BaseModel implements VehicleCarBrandContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VehicleCarBrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets them be collected; the fields must not be used after
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CarBrand>>> brand() {
      // The argument 2 is passed unchanged on every call. The Observable does no network work
      // until something subscribes.
      return this.mRepositoryManager.obtainRetrofitService(CarService.class).brand(2);
    }
}
