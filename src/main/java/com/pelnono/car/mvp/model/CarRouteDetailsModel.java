/*
 * Loads a device's GPS track and its warning list through CarService. gpslist fills a four-field
 * JSON template by text substitution, while getInfo sends a caller-built JSON string unchanged.
 * Both return the service Observable for the caller to subscribe to. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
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
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope public class CarRouteDetailsModel extends BaseModel implements CarRouteDetailsContract.Model{
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject public CarRouteDetailsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
  /**
   * The template has four quoted placeholders. As an instance field, it is initialised when each
   * model object is constructed.
   */
  private final String REQUEST = "{\"startTime\":\"$startTime\",\"endTime\":\"$endTime\",\"date\":\"$date\",\"deviceUid\":\"$deviceUid\"}";

  /**
   * Each value lands inside quotes, so deviceUid "7" produces "deviceUid":"7" and the other three
   * fields are filled the same way. A null argument makes String.replace throw
   * NullPointerException.
   */
  @Override public Observable<BaseData<List<GPSLocate>>> gpslist(String startTime, String endTime,
      String date, String deviceUid) {
    final String jsonbody = REQUEST.replace("$startTime",startTime).replace("$endTime",endTime)
        .replace("$date",date).replace("$deviceUid",deviceUid);
    RequestBody requestBody = JsonUtils.createJsonBody(jsonbody);
    return mRepositoryManager.obtainRetrofitService(CarService.class).gpslist(requestBody);
  }

  /**
   * jsonBody must already be complete JSON, because it is wrapped without changes.
   */
  @Override public Observable<BaseData<List<AdminWarningBean>>> getInfo(String jsonBody) {
    RequestBody requestBody = JsonUtils.createJsonBody(jsonBody);
    return mRepositoryManager.obtainRetrofitService(CarService.class).getWarningList(requestBody);
  }
}
