/*
 * Activity-scoped model for the dashboard display screen. getInfo builds the same request as
 * DashboardModel.getInfo: the id goes into a one-key JSON object, JsonUtils turns it into a
 * request body, and CarService.getCarState from the repository manager posts it. onDestroy runs
 * base cleanup, then clears the injected Gson and Application.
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
import com.pelnono.car.mvp.contract.DashboardShowContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DashboardShowModel extends BaseModel implements DashboardShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DashboardShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<CarYZInfoBean>> getInfo(String macId) {
        // Id "A1" yields the body {"boxUid":"A1"}; with a null id Gson's JsonObject records a JSON
        // null, so the body is {"boxUid":null}.
        JsonObject json = new JsonObject();
        json.addProperty("boxUid", macId);
        RequestBody body = JsonUtils.createJsonBody(json.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarState(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
