/*
 * Sends one change of a car's data: subInfo fills a JSON template with the car id, the field name
 * and the new value, then posts it through CarService.updateCar and returns its Observable. Gson
 * and Application are injected and cleared in onDestroy, but the request serializes with
 * JsonUtils.gson().
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MineCarChangeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCarChangeModel extends BaseModel implements MineCarChangeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public MineCarChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * carId and changeType are inserted as raw text, so carId "12", changeType "color" and
     * changeInfo "red" give {"carId":12,"color":"red"}; carId must be text that is a JSON value
     * and changeType must need no escaping.
     */
    @Override
    public Observable<BaseData<String>> subInfo(String carId, String changeType, String changeInfo) {
        // the changed value is written as an escaped JSON string literal
        RequestBody requestBody = JsonUtils.createJsonBody("{\"carId\":$car_id,\"$change_type\":$change_info}".replace("$car_id", carId).replace("$change_type", changeType).replace("$change_info", JsonUtils.gson().toJson(changeInfo)));
        return mRepositoryManager.obtainRetrofitService(CarService.class).updateCar(requestBody);

    }
}
