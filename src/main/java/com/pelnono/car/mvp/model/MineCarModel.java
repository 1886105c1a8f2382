/*
 * Holds the network calls for the user's car screen: the carlist and shareCarlist lists and the
 * removal of a car. Every method fetches the CarService Retrofit interface from the repository
 * manager and returns its Observable; only delete sends a JSON request body. The injected Gson and
 * Application are cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.MineCarContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCarModel extends BaseModel implements MineCarContract
    .Model {
  /**
   * JSON template in which the literal $userId marker is swapped for the caller's value, e.g. "42"
   * gives {"userId":"42"}.
   */
  private final String REQUEST = "{\"userId\":\"$userId\"}";
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MineCarModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // These are cleared after the base cleanup; the model is not meant to be reused afterwards.
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseData<List<CarVo>>> carList(String userId) {
    String requestStr = REQUEST.replace("$userId", userId);
    RequestBody body = JsonUtils.createJsonBody(requestStr);
    return mRepositoryManager.obtainRetrofitService(CarService.class)
        .carlist(userId);
  }

  @Override
  public Observable<BaseData<List<CarVo>>> shareCarList(String userId) {
    String requestStr = REQUEST.replace("$userId", userId);
    RequestBody body = JsonUtils.createJsonBody(requestStr);
    return mRepositoryManager.obtainRetrofitService(CarService.class).shareCarlist(userId);
  }

  @Override
  public Observable<BaseData<Object>> delete(String boxNumber,String carId) {
    // carId is placed as a bare JSON value and boxNumber as a quoted string, e.g. carId "15" and
    // boxNumber "A01" give {"carId":15,"boxNumber":"A01"}. carId must therefore be numeric text
    // for the body to be valid JSON, and neither value is escaped.
    String requestStr = "{\"carId\":$carId,\"boxNumber\":\"$boxNumber\"}"
        .replace("$carId",carId)
        .replace("$boxNumber",boxNumber);
    RequestBody body = JsonUtils.createJsonBody(requestStr);
    return mRepositoryManager.obtainRetrofitService(CarService.class).delete(body);
  }
}
