/*
 * Activity-scoped model that wraps device or car ids in small JSON bodies and sends them to
 * CarService for car commands, command results, the password, allowed commands, XKD device state
 * and box info. Each request method fills a fixed template with String.replace, turns it into a
 * body with JsonUtils.createJsonBody, and returns the service's Observable as it is. Gson and
 * Application are field-injected and cleared in onDestroy. The service comes from the repository
 * manager held by BaseModel.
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
import com.pelnono.car.entity.btdevice.XKDControlResultBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.CarControlMainContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarControlMainModel extends BaseModel implements CarControlMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarControlMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<XKDControlResultBean>> controlCar(String id, String cmd) {
        // Placeholders are swapped as plain text: id "A1" and cmd "lock" give
        // {"deviceNo":"A1","cmd":"lock"}. A null id or cmd makes String.replace throw a
        // NullPointerException.
        String jsonBody = "{\"deviceNo\":\"$boxId\",\"cmd\":\"$cmd\"}".replace("$boxId", id).replace("$cmd", cmd);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).controlCar(requestBody);
    }

    @Override
    public Observable<BaseData<XKDControlResultBean>> controlCar(String id, String cmd, int time) {
        // $time sits outside quotes, so time 30 becomes the JSON number in
        // {"deviceNo":"A1","cmd":"lock","time":30}. Both overloads post to the same controlCar
        // endpoint.
        String jsonBody = "{\"deviceNo\":\"$boxId\",\"cmd\":\"$cmd\",\"time\":$time}".replace("$boxId", id).replace("$cmd", cmd).replace("$time", time+"");
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).controlCar(requestBody);
    }

    @Override
    public Observable<BaseData<String>> getControlResult(String id, String cmd) {
        // The second value goes under the key "serail", so this body differs from controlCar's
        // even when the arguments are the same.
        String jsonBody = "{\"deviceNo\":\"$boxId\",\"serail\":\"$cmd\"}".replace("$boxId", id).replace("$cmd", cmd);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getControlResult(requestBody);
    }

    @Override
    public Observable<BaseData<String>> getPassword(String id) {
        // The body holds only the device number, for example {"deviceNo":"A1"}.
        String jsonBody = "{\"deviceNo\":\"$boxId\"}".replace("$boxId", id);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getPassword(requestBody);
    }

    @Override
    public Observable<BaseData<String>> getCanControlCmd(String id) {
        // Unlike the device requests, this one is keyed by carId.
        String jsonBody = "{\"carId\":\"$carId\"}".replace("$carId", id);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCanControlCmd(requestBody);
    }

    @Override
    public Observable<BaseData<XKDServerBean>> getCarState(String id) {
        // The body matches getPassword's, but it is sent to getXKDCarState.
        String jsonBody = "{\"deviceNo\":\"$boxId\"}".replace("$boxId", id);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getXKDCarState(requestBody);
    }

    @Override
    public Observable<BaseData<CarYZInfoBean>> getInfo(String id) {
        // Uses the boxUid key and the service's getCarState, while this class's getCarState goes
        // to getXKDCarState.
        String jsonBody = "{\"boxUid\":\"$info\"}".replace("$info", id);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarState(requestBody);
    }
}
