/*
 * Activity-scoped model with one request: it wraps an invite code in JSON and returns the
 * Observable from CarService.getAdminPhone. Gson and Application are field-injected and cleared in
 * onDestroy.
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
import com.pelnono.car.mvp.contract.CarDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarDetailModel extends BaseModel implements CarDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> getAdminPhone(String id) {
        // The argument fills the inviteCode key, so "X9" gives {"inviteCode":"X9"}. A null
        // argument makes String.replace throw.
        String jsonBody = "{\"inviteCode\":\"$id\"}".replace("$id",id);
        RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getAdminPhone(requestBody);
    }
}
