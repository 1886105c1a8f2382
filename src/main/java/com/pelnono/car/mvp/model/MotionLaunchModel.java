/*
 * Activity-scoped model that builds small JSON bodies with Gson's JsonObject and sends them
 * through the CarService proxy. The three requests are fetching a code for a car, reading the
 * car's gesture password, and setting a new one. Each request wraps its JSON text with
 * JsonUtils.createJsonBody and obtains the service from the repository manager on each call.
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
import com.pelnono.car.mvp.contract.MotionLaunchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MotionLaunchModel extends BaseModel implements MotionLaunchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MotionLaunchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then drops the injected Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> sendCode(String carId) {
        // The body has the single key carId; for carId "A1" the text is {"carId":"A1"}.
        JsonObject json = new JsonObject();
        json.addProperty("carId", carId);
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .getGestureCode(requestBody);
    }

    @Override
    public Observable<BaseData<String>> getBoxPassword(String carId) {
        // Uses the same one-key body as sendCode, {"carId":...}, but sends it to
        // getGesturePassword instead of getGestureCode.
        JsonObject json = new JsonObject();
        json.addProperty("carId", carId);
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .getGesturePassword(requestBody);
    }

    @Override
    public Observable<BaseData<String>> setBoxPassword(String carId, String boxpassword, String oldboxpassword, String code) {
        // The parameter names differ from the JSON keys: boxpassword is sent as gesturePwd and
        // oldboxpassword as oldGesturePwd. The keys keep insertion order, so
        // setBoxPassword("7","1234","0000","5566") yields
        // {"carId":"7","gesturePwd":"1234","oldGesturePwd":"0000","code":"5566"}.
        JsonObject json = new JsonObject();
        json.addProperty("carId", carId);
        json.addProperty("gesturePwd", boxpassword);
        json.addProperty("oldGesturePwd", oldboxpassword);
        json.addProperty("code", code);
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .setGesturePassword(requestBody);
    }
}
