/*
 * Loads the car list through CarService.getCarList and passes params through unchanged, with no
 * JSON body built. Gson and Application are set by field injection after construction and nulled
 * in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.CarModelListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CarModelListModel extends BaseModel implements CarModelListContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public CarModelListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Returns the service Observable as is, and the caller's params string reaches the service
   * untouched.
   */
  @Override
  public Observable<BaseData<List<CarInfoBean>>> getInfo(String params) {
    return mRepositoryManager.obtainRetrofitService(CarService.class).getCarList(params);
  }
}
