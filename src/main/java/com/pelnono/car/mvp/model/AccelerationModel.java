/*
 * Fetches a car's state. It builds a one-field JSON body from the given box uid and posts it
 * through the CarService Retrofit interface obtained from the repository manager. The service's
 * Observable is returned unchanged, so scheduling and error handling are left to the caller.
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
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.AccelerationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccelerationModel extends BaseModel implements AccelerationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccelerationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application references after the base teardown; getInfo reads
     * neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取车辆状态
     */
    @Override
    public Observable<BaseData<CarYZInfoBean>> getInfo(String carNo) {
        // carNo goes into a quoted field as is, e.g. "A1" gives {"boxUid":"A1"}. It must not be
        // null, since String.replace throws NullPointerException on a null replacement.
        String json = "{\"boxUid\":\"$info\"}";
        json = json.replace("$info", carNo);

        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarState(body);
    }
}
