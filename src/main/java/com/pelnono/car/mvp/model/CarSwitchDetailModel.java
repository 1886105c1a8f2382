/*
 * Updates a car's remind code through CarService.setRemind, passing the arguments straight through
 * with no JSON body; the field-injected Gson and Application are cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarSwitchDetailModel extends BaseModel implements CarSwitchDetailContract.Model {

    /**
     * Filled after construction by CarSwitchDetailModel_MembersInjector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarSwitchDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<Object>> updateRemindCode(String code, String carId) {
        // The arguments go to setRemind as carId then code, the reverse of this method's parameter
        // order.
        return mRepositoryManager.obtainRetrofitService(CarService.class).setRemind(carId, code);
    }

}
