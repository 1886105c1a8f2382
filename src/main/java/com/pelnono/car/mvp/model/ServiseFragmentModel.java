/*
 * Fragment-scoped model that fetches the booking list for a user phone value via
 * CarService.getbookingList and returns its Observable. The phone string is handed to the Retrofit
 * method unchanged. The injected Gson and Application are set after construction and nulled in
 * onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ServiseFragmentModel extends BaseModel implements ServiseFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiseFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references become null here, and getBookingList does not read them, so it
        // does not depend on them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<ServiseMessageBean>>> getBookingList(String userPhone) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).getbookingList(userPhone);
    }
}
