/*
 * Fetches the car list for a phone value by delegating to CarService.getCarList and returning its
 * Observable. The string is handed to the Retrofit method as is, so how it appears in the request
 * depends on that method's declaration. The injected Gson and Application are cleared in
 * onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.SelectCarContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCarModel extends BaseModel implements SelectCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs both fields are null, and getInfo does not read them, so it does not
        // depend on them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CarInfoBean>>> getInfo(String ph) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarList(ph);
    }
}
