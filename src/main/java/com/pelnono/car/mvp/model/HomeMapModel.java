/*
 * Provides the map screen's device calls. Both methods fill a device id into a one-key JSON object
 * and return the matching CarService Observable from the repository manager. The injected fields
 * are set after construction and nulled in onDestroy, and neither request reads them.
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
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.mvp.contract.HomeMapContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * {@link ActivityScope} 注解, Model 与 Activity 的生命周期同步
 */
@ActivityScope
public class HomeMapModel extends BaseModel implements HomeMapContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Template for currentgps; "$deviceUid" is replaced with the box id as a JSON string.
     */
    private final String json = "{\"deviceUid\":\"$deviceUid\"}";

    @Inject
    public HomeMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseData<GPSLocate>> currentgps(String boxId) {
        String s = json.replace("$deviceUid",boxId);
        RequestBody body = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(CarService.class).currentgps(body);
    }

    @Override
    public Observable<BaseData<XKDServerBean>> getCarState(String boxId) {
        RequestBody body = JsonUtils.createJsonBody("{\"deviceNo\":\"$boxId\"}".replace("$boxId",boxId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getXKDCarState(body);

    }

    /**
     * Runs the base cleanup first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
