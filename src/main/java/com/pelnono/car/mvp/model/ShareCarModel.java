/*
 * Model for sharing a car. ShareCar packs its four string arguments into one JSON object, wraps it
 * as a request body and posts it through the Retrofit CarService from the inherited repository
 * manager. It returns the server's reply as an Observable of BaseData carrying a String.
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
import com.pelnono.car.mvp.contract.ShareCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ShareCarModel extends BaseModel implements ShareCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the parent teardown both injected references are dropped, and any later read of
        // these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> ShareCar(String carId, String phoneNum, String authSec, String cmds) {
        JsonObject obj = new JsonObject();
        obj.addProperty("carId", carId);
        obj.addProperty("authSec", authSec);
        // phoneNum is sent under the key share2UserAccount, e.g. phoneNum "5550100" adds
        // "share2UserAccount":"5550100".
        obj.addProperty("share2UserAccount", phoneNum);
        obj.addProperty("cmds", cmds);
        String json = obj.toString();
        // The request body is built from the JsonObject text; the injected mGson is not used here.
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).ShareCar(body);
    }
}
