/*
 * Model that asks the server to compute a car calculation. getServerCalculator serializes a
 * CarCalculatorRequestBean to JSON, wraps it as a request body and returns CarService's Observable
 * of a CarCalculatorResultBean. Gson and Application are field-injected and set to null in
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
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.mvp.contract.CarCalculatorContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarCalculatorModel extends BaseModel implements CarCalculatorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarCalculatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<CarCalculatorResultBean>> getServerCalculator(CarCalculatorRequestBean carCalculatorParameterBean) {
        // Serialization uses a new default Gson instead of the injected mGson, so it does not
        // depend on that field, which onDestroy nulls. Gson's default settings apply, such as
        // leaving null bean fields out of the JSON.
        RequestBody requestBody = JsonUtils.createJsonBody(new Gson().toJson(carCalculatorParameterBean));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getServerCalculator(requestBody);
    }
}
