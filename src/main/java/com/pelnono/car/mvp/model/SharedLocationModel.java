/*
 * Queries for a device's location and state. currentgps and getCarState each wrap one string
 * argument in a one-key JSON body and post it through CarService from the inherited repository
 * manager. Each returns the reply as an Observable of BaseData. Neither method reads mGson or
 * mApplication, which onDestroy clears after the parent teardown.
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
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.mvp.contract.SharedLocationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SharedLocationModel extends BaseModel implements SharedLocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private final String json;

    @Inject
    public SharedLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        json = "{\"deviceUid\":\"$deviceUid\"}";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<GPSLocate>> currentgps(String carId) {
        JsonObject obj = new JsonObject();
        // carId is sent under the key deviceUid, e.g. carId "A1" gives the body
        // {"deviceUid":"A1"}.
        obj.addProperty("deviceUid", carId);
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        // The reply is typed as BaseData of GPSLocate.
        return mRepositoryManager.obtainRetrofitService(CarService.class).currentgps(body);
    }

    @Override
    public Observable<BaseData<XKDServerBean>> getCarState(String boxId){
        JsonObject obj = new JsonObject();
        // boxId is sent under the key deviceNo, e.g. boxId "B7" gives {"deviceNo":"B7"}, and the
        // call goes to getXKDCarState, whose reply is typed as XKDServerBean.
        obj.addProperty("deviceNo", boxId);
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getXKDCarState(body);
    }


}
