/*
 * Fetches attendance data and two advertisement lists, and posts an attendance check-in, all
 * through the UserService Retrofit interface taken from the repository manager. Each method builds
 * a JSON request body and returns the service's Observable for the caller to subscribe to. Gson
 * and Application come by field injection after the constructor runs and are nulled in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.AttendanceDate;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarEdvBean;
import com.pelnono.car.mvp.contract.CarContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class CarModel extends BaseModel implements CarContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public CarModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  /**
   * Drops the injected references so this model stops holding the Application and Gson once its
   * owner ends.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The body is always the empty JSON object {}, whatever params holds.
   */
  @Override public Observable<BaseData<AttendanceDate>> getAttInfo(String params) {
    RequestBody requestBody = JsonUtils.createJsonBody("{}");
    return mRepositoryManager.obtainRetrofitService(UserService.class).getAttendance(requestBody);
  }

  @Override public Observable<BaseData<List<CarEdvBean>>> getFirstAds(String params) {
    RequestBody requestBody = JsonUtils.createJsonBody("{}");
    return mRepositoryManager.obtainRetrofitService(UserService.class).getFirstAds(requestBody);
  }

  @Override public Observable<BaseData<List<CarEdvBean>>> getSecendAds(String params) {
    RequestBody requestBody = JsonUtils.createJsonBody("{}");
    return mRepositoryManager.obtainRetrofitService(UserService.class).getSecendAds(requestBody);
  }

  /**
   * integralCount is inserted without quotes, so it must be numeric text: "10" yields
   * {"integralCount":10}. A null integralCount makes String.replace throw NullPointerException.
   */
  @Override public Observable<BaseData<String>> userAtt(String integralCount) {
    String json = "{\"integralCount\":$count}";
    final String attjson = json.replace("$count",integralCount);
    RequestBody requestBody = JsonUtils.createJsonBody(attjson);
    return mRepositoryManager.obtainRetrofitService(UserService.class).attendance(requestBody);
  }
}
