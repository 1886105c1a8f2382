/*
 * Turns add-car inputs into CarService calls, fetching the service from the inherited repository
 * manager on every call. One method lists models for a brand and one posts a serialized
 * AddCarRequestBean. Two more post a small JSON object that ties a box to a car, each under its
 * own key names and endpoint. Each method returns the service's Observable unsubscribed, so
 * subscription, threading and error handling stay with the caller.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.golo.AddCarRequestBean;
import com.pelnono.car.mvp.contract.AddCarContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddCarModel extends BaseModel implements AddCarContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<com.pelnono.car.entity.golo.CarModel>>> model(String brandId) {
        // The first argument is the fixed value 2, passed as it is; brandId is forwarded without
        // checks.
        return mRepositoryManager.obtainRetrofitService(CarService.class).model(2, brandId);
    }

    @Override
    public Observable<BaseData<CarVo>> save(AddCarRequestBean addCarRequestBean) {
        // The whole bean is serialized to JSON and wrapped as the body, so the bean's field names
        // become the JSON keys.
        RequestBody body = JsonUtils.createJsonBody(new Gson().toJson(addCarRequestBean));
        return mRepositoryManager.obtainRetrofitService(CarService.class).save(body);
    }

    @Override
    public Observable<BaseData<String>> AddBOXYUANZHENG(int CARID, String BOXID, String PASSWORD) {

        // Yields keys boxNumber, carId and boxPassword. carId is added as a JSON number and the
        // others as strings, so CARID 7 becomes "carId":7.
        JsonObject add = new JsonObject();
        add.addProperty("boxNumber", BOXID);
        add.addProperty("carId", CARID);
        add.addProperty("boxPassword", PASSWORD);
        RequestBody body = JsonUtils.createJsonBody(add.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).addbox(body);
    }

    @Override
    public Observable<BaseData<String>> AddBOXXKD(int CARID, String BOXID, String PASSWORD) {
        // Same shape as AddBOXYUANZHENG, but the keys are activePwd, deviceNo and carId, and the
        // body goes to addxkdbox instead of addbox.
        JsonObject add = new JsonObject();
        add.addProperty("activePwd", PASSWORD);
        add.addProperty("deviceNo", BOXID);
        add.addProperty("carId", CARID);
        RequestBody body = JsonUtils.createJsonBody(add.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).addxkdbox(body);
    }
}
