/*
 * Sends the test-drive booking. updateInfo packs its nine arguments into one JSON object, wraps
 * that object's text as a request body and passes it to CarService's bookingCarDrive, returning
 * the Observable to the presenter. onDestroy releases the injected Gson and Application.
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
import com.pelnono.car.mvp.contract.BookingCarDriveContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 预约试驾model: sends the test-drive booking, each of the contract's slots under its own name
 * (the presenter says what it puts in each).
 */
@ActivityScope
public class BookingCarDriveModel extends BaseModel implements BookingCarDriveContract.Model {
    /**
     * These fields are injected after construction, so they are still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookingCarDriveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Lets BaseModel release its own resources first, then drops the Gson and Application
        // references so the model no longer holds them once the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Example body: {"carId":"1,2","realName":"张三","phone":"13800000002","channel":"2024-05-01",
     * "remark":"","servicer":"3","policy":"男","isLogin":true,"openid":"2"}.
     */
    @Override
    public Observable<BaseData<String>> updateInfo(String carId, String realName, String phone, String channel,
                                                   String remark, String servicer, String policy,
                                                   boolean isLogin, String openid) {
        // The object is built by hand, so the JSON keys are the string literals below rather than
        // field names, and renaming a parameter changes nothing on the wire.
        JsonObject object = new JsonObject();
        object.addProperty("carId", carId);
        object.addProperty("realName", realName);
        object.addProperty("phone", phone);
        object.addProperty("channel", channel);
        object.addProperty("remark", remark);
        object.addProperty("servicer", servicer);
        object.addProperty("policy", policy);
        // isLogin goes in as a JSON boolean, the only value that is not a string. The others,
        // including carId and servicer, are sent as strings even when they hold numbers.
        object.addProperty("isLogin", isLogin);
        object.addProperty("openid", openid);
        // JsonUtils turns the object's JSON text into the request body that bookingCarDrive sends.
        RequestBody requestBody = JsonUtils.createJsonBody(object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).bookingCarDrive(requestBody);
    }
}
