/*
 * Activity-scoped model that turns a list of car ids into a JSON body and returns the Observable
 * from CarService.getCarCompare unchanged. Gson and Application are field-injected and set to null
 * in onDestroy. The request goes through the repository manager held by BaseModel.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.mvp.contract.CarCompareContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarCompareModel extends BaseModel implements CarCompareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarCompareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CarModelBaseBean>>> getCarCompare(ArrayList<String> ids) {
        // Logs the exact text that becomes the request body below.
        LogUtils.debugInfo("=================xxxxxxx"+ids.toString());
        // ArrayList.toString gives "[a, b]" with elements unquoted, so ids "12" and "34" give the
        // body [12, 34]. A null list throws here before any request is built.
        RequestBody requestBody = JsonUtils.createJsonBody(ids.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarCompare(requestBody);
    }
}
