/*
 * Model that requests a server-side car calculation. getServerCalculator converts a
 * CarCalculatorRequestBean to JSON, wraps it in a request body and returns the Observable from
 * CarService.getServerCalculator, which carries a CarCalculatorResultBean. Gson and Application
 * are injected into fields and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarCalculatorParameterNewModel extends BaseModel implements CarCalculatorParameterNewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarCalculatorParameterNewModel(IRepositoryManager repositoryManager) {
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
        // A freshly created default Gson serializes the bean, not the injected mGson field, so the
        // field being nulled by onDestroy does not affect this line. Default Gson behaviour
        // applies, and null properties of the bean are left out.
        RequestBody requestBody = JsonUtils.createJsonBody(new Gson().toJson(carCalculatorParameterBean));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getServerCalculator(requestBody);
    }
}
