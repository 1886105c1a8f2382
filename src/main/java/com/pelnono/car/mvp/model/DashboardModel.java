/*
 * Activity-scoped dashboard model that fetches a car's state. getInfo wraps the given id in a
 * one-key JSON object, turns it into a request body with JsonUtils, and posts it through the
 * CarService that the repository manager supplies. onDestroy runs base cleanup, then clears the
 * injected Gson and Application.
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
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.DashboardContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DashboardModel extends BaseModel implements DashboardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DashboardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<CarYZInfoBean>> getInfo(String macId) {
        // For id "A1" the body becomes {"boxUid":"A1"}; a null id is stored by Gson's JsonObject
        // as a JSON null, giving {"boxUid":null}.
        JsonObject json = new JsonObject();
        json.addProperty("boxUid", macId);
        RequestBody body = JsonUtils.createJsonBody(json.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarState(body);
    }
}
