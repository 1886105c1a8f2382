/*
 * Fetches policy data for a car. getInfo asks UserService for a list of records, and getInfoDetail
 * asks AdminServise for a single record. Each method sends a JSON body built by
 * JsonUtils.createJsonBody and returns the Retrofit Observable as is. Gson and Application are
 * injected but released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCarPolicyModel extends BaseModel implements MineCarPolicyContract
    .Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MineCarPolicyModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The fields are nulled after the base cleanup, so the model must not be used once destroyed.
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseData<List<AdminAddTimeResultBean>>> getInfo(String info) {
    // The argument is a car id, e.g. "8" gives {"carId":"8"}; the value is inserted without
    // escaping.
    String info1 = "{\"carId\":\"$info\"}";
    String info2 = info1.replace("$info",info);
    RequestBody body = JsonUtils.createJsonBody(info2);
    return mRepositoryManager.obtainRetrofitService(UserService.class).sgetPolicyList(body);
  }

  @Override
  public Observable<BaseData<AdminAddTimeResultBean>> getInfoDetail(String info) {
    // Unlike getInfo, the argument must already be the complete JSON request text, because it is
    // sent without any wrapping.
    RequestBody body = JsonUtils.createJsonBody(info);
    return mRepositoryManager.obtainRetrofitService(AdminServise.class).getPolicyInfo(body);
  }
}
