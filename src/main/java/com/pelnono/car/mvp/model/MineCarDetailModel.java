/*
 * Supplies network calls for the car detail screen. Each method gets the CarService Retrofit
 * interface from the repository manager and returns that service's Observable unchanged. Gson and
 * Application are injected but released in onDestroy.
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
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.mvp.contract.MineCarDetailContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCarDetailModel extends BaseModel implements MineCarDetailContract
    .Model {
  /**
   * JSON template whose literal $userId marker is replaced with the caller's value, e.g. user id
   * "42" gives {"userId":"42"}.
   */
  private final String REQUEST = "{\"userId\":\"$userId\"}";
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MineCarDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The references are dropped after the base cleanup, so the model must not be used again once
    // destroyed.
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseData<List<CarVo>>> carList(String userId) {
    String requestStr = REQUEST.replace("$userId", userId);
    RequestBody body = JsonUtils.createJsonBody(requestStr);
    return mRepositoryManager.obtainRetrofitService(CarService.class).carlist(userId);
  }

  @Override
  public Observable<BaseData<String>> getRemind(String carId){
    String requestStr = REQUEST.replace("$carid", carId);
    RequestBody body = JsonUtils.createJsonBody(requestStr);
    return mRepositoryManager.obtainRetrofitService(CarService.class).getRemind(carId);
  }
}
