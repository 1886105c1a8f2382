/*
 * Requests comparison parameters for a car through CarService.getCarCompare, sending the car id as
 * a one-element JSON array. Gson and Application arrive by field injection after construction and
 * are cleared in onDestroy. The method returns the service Observable for the caller to subscribe
 * to.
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
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.mvp.contract.CarParametersContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope public class CarParametersModel extends BaseModel implements CarParametersContract.Model{
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject public CarParametersModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * carId is placed without quotes, so "12" gives the body [12]. Text that is not a number would
   * not form a JSON number, and a null carId makes replace throw NullPointerException.
   */
  @Override public Observable<BaseData<List<CarModelBaseBean>>> getCarCompare(String carId) {
    final String REQUEST = "[$carid]";
    final String request = REQUEST.replace("$carid",carId);
    RequestBody requestBody = JsonUtils.createJsonBody(request);
    return mRepositoryManager.obtainRetrofitService(CarService.class).getCarCompare(requestBody);
  }
}
