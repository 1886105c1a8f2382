/*
 * Gives the coupon screen two MallService calls. The first is a coupon list filtered by state and
 * type and posted as a JSON body. The second is a status lookup that passes the coupon id as a
 * plain argument. Both return the Retrofit Observables unchanged, and the injected Gson and
 * Application are released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.mall.CouponBean;
import com.pelnono.car.mvp.contract.MineCouponContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCouponModel extends BaseModel implements MineCouponContract
    .Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MineCouponModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The fields are cleared after the base cleanup, so the model should not be used afterwards.
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseData<List<CouponBean>>> getInfo(String state, String type) {
    // The state and the type end up in the JSON. For example, state "1" and type "2" give
    // {"state":"1","type":"2"}. The values are not escaped.
    String info = "{\"state\":\"$info\",\"type\":\"$type\"}"
        .replace("$info", state)
        .replace("$type", type);
    RequestBody body = JsonUtils.createJsonBody(info);
    return mRepositoryManager.obtainRetrofitService(MallService.class).getCoupon(body);
  }

  /**
   * The coupon id goes straight to queryCouponStateByCode and is not wrapped in JSON the way
   * getInfo's filters are.
   */
  @Override
  public Observable<BaseData<CaptureBean>> getQRStateInfo(String couponId) {
    return mRepositoryManager.obtainRetrofitService(MallService.class)
        .queryCouponStateByCode(couponId);
  }
}
